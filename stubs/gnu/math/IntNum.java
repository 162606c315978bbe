// Stand-in for Kawa 1.x's gnu.math.IntNum: an exact integer (here within a long's range).
package gnu.math;

public class IntNum extends Number {
  /**
   * Bounded by a long's range here; Kawa's IntNum is unbounded.
   */
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /** The number as an exact integer, or null when it is not one (a double, say). */
  public static IntNum asExact(Object number) {
    if (number instanceof IntNum) {
      return (IntNum) number;
    }
    boolean whole = number instanceof Integer || number instanceof Long || number instanceof Short
        || number instanceof Byte;
    return whole ? make(((Number) number).longValue()) : null;
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
