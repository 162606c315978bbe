// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: the procedure *. Exact integers give
// an exact integer; with any other number the result is a double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    Object result = IntNum.make(1);
    for (Object arg : args) {
      IntNum exactResult = IntNum.asExact(result);
      IntNum exactArg = IntNum.asExact(arg);
      result = exactResult != null && exactArg != null
          ? IntNum.make(exactResult.longValue() * exactArg.longValue())
          : ((Number) result).doubleValue() * ((Number) arg).doubleValue();
    }
    return result;
  }
}
