// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, and the procedures apply,
// applyToArgs (call the first argument with the rest), > and <=.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply proc arg... list): calls proc with the args and then the elements of the list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      spread.addAll(Arrays.asList(((LList) args[args.length - 1]).toArray()));
      return ((Procedure) args[0]).applyN(spread.toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static final Procedure numGrt = new Comparison(1);
  public static final Procedure numLEq = new Comparison(-1);

  public static Scheme getInstance() {
    return INSTANCE;
  }

  /** Numeric comparison of each argument with the next: > when sign is 1, <= when -1. */
  private static final class Comparison extends Procedure {
    private final int sign;

    Comparison(int sign) {
      this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        // Compares as doubles, so two longs above 2^53 that differ by 1 can compare equal; Kawa
        // compares exact integers exactly.
        int order = Double.compare(((Number) args[i]).doubleValue(), ((Number) args[i + 1]).doubleValue());
        if (sign > 0 ? order <= 0 : order > 0) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  }
}
