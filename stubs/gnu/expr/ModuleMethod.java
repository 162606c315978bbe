// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, called through the
// module's apply methods with its selector. Arity is packed as (max << 12) | min; a negative max
// takes any number of arguments, which go to applyN.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int arity;

  public ModuleMethod(ModuleBody module, int selector, Object name, int arity) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.arity = arity;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = arity & 0xfff;
    int max = arity >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      // A call outside the packed arity throws IllegalArgumentException here, where Kawa signals
      // its WrongArguments error.
      throw new IllegalArgumentException("call to " + this + " has " + args.length + " arguments");
    }
    if (max < 0) {
      return module.applyN(this, args);
    }
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 3:
        return module.apply3(this, args[0], args[1], args[2]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "lambda" : name) + ">";
  }
}
