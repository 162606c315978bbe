// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Lisp-style formatting, the ~A directive
// (each argument's display form) and ~~ only.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format string and the rest its arguments. */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        // Any directive but A or a prints as its own letter and uses no argument, and column is
        // ignored; Kawa's format also handles ~S, ~D and more.
        out.append(directive == 'A' || directive == 'a' ? String.valueOf(args[next++]) : String.valueOf(directive));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
