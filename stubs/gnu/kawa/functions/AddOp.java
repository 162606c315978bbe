// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: the procedures + and -. Exact integers give
// an exact integer; with any other number the result is a double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);

  private final int sign;

  private AddOp(int sign) {
    this.sign = sign;
  }

  @Override
  public Object applyN(Object[] args) {
    if (sign < 0 && args.length == 1) {
      return add(IntNum.make(0), args[0], -1);
    }
    Object result = IntNum.make(0);
    for (int i = 0; i < args.length; i++) {
      result = add(result, args[i], i == 0 ? 1 : sign);
    }
    return result;
  }

  private static Object add(Object x, Object y, int sign) {
    IntNum exactX = IntNum.asExact(x);
    IntNum exactY = IntNum.asExact(y);
    if (exactX != null && exactY != null) {
      // The longs wrap on overflow here (the largest long plus 1 gives the smallest), where Kawa's
      // + moves on to an unbounded integer.
      return IntNum.make(exactX.longValue() + sign * exactY.longValue());
    }
    return ((Number) x).doubleValue() + sign * ((Number) y).doubleValue();
  }
}
