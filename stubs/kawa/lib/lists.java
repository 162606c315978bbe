// Stand-in for Kawa 1.x's kawa.lib.lists: the list procedures the screen calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Path(0, false);
  public static final Procedure cdr = new Path(1, true);
  public static final Procedure cadr = new Path(1, false);
  public static final Procedure caddr = new Path(2, false);
  public static final Procedure cadddr = new Path(3, false);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = cons(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Takes cdr `skip` times, then car (or, for cdr itself, stops there). */
  private static final class Path extends Procedure {
    private final int skip;
    private final boolean rest;

    Path(int skip, boolean rest) {
      this.skip = skip;
      this.rest = rest;
    }

    @Override
    public Object applyN(Object[] args) {
      Object list = args[0];
      for (int i = 0; i < skip; i++) {
        // A non-pair ends in a bare ClassCastException here, where Kawa reports it as a WrongType
        // naming the procedure.
        list = ((Pair) list).getCdr();
      }
      return rest ? list : ((Pair) list).getCar();
    }
  }
}
