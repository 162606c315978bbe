// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, naming the
// procedure and the argument's position (-2 for an improper list).
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Value " + argValue + " for argument " + number + " of '" + procname + "' has wrong type", cause);
  }
}
