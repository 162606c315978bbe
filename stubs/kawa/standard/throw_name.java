// Stand-in for Kawa 1.x's kawa.standard.throw_name: Scheme's throw. Given a Java throwable it
// throws it again; any other key is thrown as an error naming the key.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
  public static final Procedure throwName = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length == 1 && args[0] instanceof Throwable) {
        throw (Throwable) args[0];
      }
      // A key that is not a throwable becomes a RuntimeException carrying only the key's text, and
      // any further arguments are dropped; Kawa's throw carries the key and arguments to a catch
      // for that key.
      throw new RuntimeException("uncaught throw of " + args[0]);
    }
  };
}
