// Stand-in for the block runtime module com.google.youngandroid.runtime that the generated
// screen calls: the current form, its two environments (the form's public fields
// form$Mnenvironment and global$Mnvar$Mnenvironment), and property, method and primitive calls
// whose arguments are first coerced to the types the blocks declare (number, text, boolean,
// any). A value that can't be coerced is a YailRuntimeError naming the operation.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.math.IntNum;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime implements Runnable {
  /** True only while the live-testing host (not part of this project) installs definitions. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      boolean numbers = args[0] instanceof Number && args[1] instanceof Number;
      // Text and a number are compared with IsEqual in this stub, so "1" and 1 differ; the blocks
      // runtime counts number-like text as that number.
      return numbers ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
          : IsEqual.apply(args[0], args[1]);
    }
  };

  private static final Object NOT_COERCED = new Object();

  /** The module body: every definition of this module is a static member, made when it loads. */
  @Override
  public void run() {}

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    Environment environment = environment("form$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment environment = environment("global$Mnvar$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /**
   * Live reload: a component the form already holds under this name is kept, one it lacks is
   * made in its container and stored in the form's field and environment; then its properties
   * are applied by the init thunk (false when it has none).
   */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol componentName,
      Object initThunk) throws Throwable {
    Environment environment = environment("form$Mnenvironment");
    if (!environment.isBound(componentName)) {
      Object component = Invoke.make.apply2(type, environment.get(containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      environment.put(componentName, component);
    }
    return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("The property " + property + " can't be set to " + getDisplayRepresentation(value)
          + ": it takes a " + type, "Bad value for " + property);
    }
    return invoke(component(component), property.getName(), new Object[] {coerced});
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable {
    return invoke(component(component), property.getName(), new Object[0]);
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types)
      throws Throwable {
    return invoke(component(component), method.getName(), coerceAll(args, types, method.getName()));
  }

  public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, types, name));
  }

  public static Object sanitizeComponentData(Object data) {
    // Event arguments here are numbers, text and components, which the blocks take as they are.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return value instanceof CharSequence ? "\"" + value + "\"" : String.valueOf(value);
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = lookupInCurrentFormEnvironment((Symbol) component);
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + component, "Unknown component");
    }
    return found;
  }

  private static Object[] coerceAll(LList args, LList types, String operation) {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    Object[] coerced = new Object[values.length];
    boolean failed = false;
    StringBuilder shown = new StringBuilder();
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], (Symbol) typeNames[i]);
      failed |= coerced[i] == NOT_COERCED;
      shown.append(i == 0 ? "" : ", ").append(getDisplayRepresentation(values[i]));
    }
    if (failed) {
      throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown,
          "Bad arguments to " + operation);
    }
    return coerced;
  }

  private static Object coerce(Object value, Symbol type) {
    switch (type.getName()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        if (value instanceof CharSequence) {
          String text = value.toString().trim();
          try {
            return IntNum.make(Long.parseLong(text));
          } catch (NumberFormatException notWhole) {
            try {
              return Double.parseDouble(text);
            } catch (NumberFormatException notNumber) {
              return NOT_COERCED;
            }
          }
        }
        return NOT_COERCED;
      case "text":
        return value == null ? NOT_COERCED : value.toString();
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      // Every other type name, such as component or list, passes the value unchanged in this stub;
      // the blocks runtime converts and checks those types too.
      default:
        return value;
    }
  }

  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      Class<?>[] parameters = method.getParameterTypes();
      if (method.getName().equals(name) && parameters.length == args.length) {
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          converted[i] = convert(args[i], parameters[i]);
        }
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError("No " + name + " with " + args.length + " arguments in " + target,
        "Unknown property or method");
  }

  private static Object convert(Object value, Class<?> type) {
    if (!(value instanceof Number)) {
      return type == String.class && value != null ? value.toString() : value;
    }
    Number number = (Number) value;
    if (type == int.class || type == Integer.class) {
      return number.intValue();
    } else if (type == long.class || type == Long.class) {
      return number.longValue();
    } else if (type == float.class || type == Float.class) {
      return number.floatValue();
    } else if (type == double.class || type == Double.class) {
      return number.doubleValue();
    }
    return type == String.class ? number.toString() : number;
  }
}
