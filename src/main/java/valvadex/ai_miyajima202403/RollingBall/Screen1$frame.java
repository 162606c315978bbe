/*
 * Routes calls on Screen1's Kawa procedures back into Java. Each of apply0 to apply4 serves one
 * argument count and picks the Screen1 method by the ModuleMethod's selector; any selector it does
 * not know goes on to ModuleBody's own handling. Static lambdas are called on the Screen1 class,
 * while the form's own methods and event handlers go through $main, so those cases need $main set
 * to the running screen first. Methods that return nothing answer Values.empty, Kawa's empty
 * result, so every call hands back an object. Arguments arrive untyped and are cast wherever the
 * target needs a Symbol, Bundle, Component, String or array.
 */
package valvadex.ai_miyajima202403.RollingBall;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1's module: every ModuleMethod that Screen1 makes dispatches here by its
 * selector. Selectors 1-17 and 19 are the form's own methods, 39, 44, 53, 56, 75, 78 and 85 its
 * event handlers, and the others lambda$FnN, which runs lambda(N+1). Selector 5 takes one or two
 * arguments, like the two lookupInFormEnvironment overloads.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 instance that the instance cases act on; nothing in this class assigns it, and
   * while it is null every such case fails with a NullPointerException, though the static lambda
   * cases still work.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Zero-argument selectors: the screen's definitions, the thunks, and the handlers that take no
    // parameters.
    switch (method.selector) {
      case 18:
        return Screen1.lambda2();
      // $define returns void, so this case answers Values.empty to give the caller an object.
      case 19:
        $main.$define();
        return Values.empty;
      case 20:
        return Screen1.lambda3();
      case 21:
        return Screen1.lambda4();
      case 22:
        return Screen1.lambda5();
      case 23:
        return Screen1.lambda6();
      case 24:
        return Screen1.lambda7();
      case 25:
        return Screen1.lambda8();
      case 28:
        return Screen1.lambda10();
      case 29:
        return Screen1.lambda12();
      // Selector and lambda numbers do not rise together here: 30 runs lambda14 and 31 runs
      // lambda13, and the same holds for 33/34 and 36/37; each case must keep its own pairing, or
      // a different body runs.
      case 30:
        return Screen1.lambda14();
      case 31:
        return Screen1.lambda13();
      case 32:
        return Screen1.lambda15();
      case 33:
        return Screen1.lambda17();
      case 34:
        return Screen1.lambda16();
      case 35:
        return Screen1.lambda18();
      case 36:
        return Screen1.lambda20();
      case 37:
        return Screen1.lambda19();
      case 38:
        return Screen1.lambda21();
      // Initialize is, with 19, 75 and 85, one of the few zero-argument cases that go through
      // $main rather than a static lambda.
      case 39:
        return $main.Screen1$Initialize();
      case 40:
        return Screen1.lambda22();
      case 41:
        return Screen1.lambda23();
      case 42:
        return Screen1.lambda24();
      case 43:
        return Screen1.lambda25();
      case 45:
        return Screen1.lambda26();
      case 46:
        return Screen1.lambda27();
      case 47:
        return Screen1.lambda28();
      case 48:
        return Screen1.lambda29();
      case 49:
        return Screen1.lambda30();
      case 50:
        return Screen1.lambda31();
      case 51:
        return Screen1.lambda32();
      case 52:
        return Screen1.lambda33();
      case 54:
        return Screen1.lambda34();
      case 55:
        return Screen1.lambda35();
      case 57:
        return Screen1.lambda36();
      case 58:
        return Screen1.lambda37();
      case 59:
        return Screen1.lambda38();
      case 60:
        return Screen1.lambda39();
      case 61:
        return Screen1.lambda40();
      case 62:
        return Screen1.lambda41();
      case 63:
        return Screen1.lambda42();
      case 64:
        return Screen1.lambda43();
      case 65:
        return Screen1.lambda44();
      case 66:
        return Screen1.lambda45();
      case 67:
        return Screen1.lambda46();
      case 68:
        return Screen1.lambda47();
      case 69:
        return Screen1.lambda48();
      case 70:
        return Screen1.lambda49();
      case 71:
        return Screen1.lambda50();
      case 72:
        return Screen1.lambda51();
      case 73:
        return Screen1.lambda52();
      case 74:
        return Screen1.lambda53();
      // 75 is the click handler of the リスタート button.
      case 75:
        return $main.リスタート$Click();
      case 76:
        return Screen1.lambda54();
      case 77:
        return Screen1.lambda55();
      case 79:
        return Screen1.lambda56();
      case 80:
        return Screen1.lambda57();
      case 81:
        return Screen1.lambda58();
      case 82:
        return Screen1.lambda59();
      case 83:
        return Screen1.lambda60();
      case 84:
        return Screen1.lambda61();
      // 85 is the tick handler of タイマー1.
      case 85:
        return $main.タイマー1$Timer();
      // A selector called with the wrong number of arguments also ends up here rather than in a
      // Screen1 method.
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // One-argument selectors: form helpers, the two lambdas that take a value, and the handlers
    // with one parameter.
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        // The cast throws ClassCastException for anything but a Bundle; a null passes straight
        // through to onCreate.
        $main.onCreate((Bundle) arg1);
        return Values.empty;
      case 3:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        $main.sendError(arg1);
        return Values.empty;
      case 14:
        $main.processException(arg1);
        return Values.empty;
      case 26:
        return Screen1.lambda9(arg1);
      case 27:
        return Screen1.lambda11(arg1);
      // ボール$CollidedWith receives the other sprite, and the two EdgeReached handlers below receive
      // the edge that was hit.
      case 44:
        return $main.ボール$CollidedWith(arg1);
      case 53:
        return $main.ブラックホール1$EdgeReached(arg1);
      case 56:
        return $main.ブラックホール2$EdgeReached(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      // The environment helpers take their name as a gnu.mapping Symbol; a Java String fails the
      // cast with ClassCastException before the form is reached.
      case 4:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 5:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (method.selector) {
      // The three values are azimuth, pitch and roll, in that order, as the OrientationSensor
      // event passes them.
      case 78:
        return $main.方位センサー1$OrientationChanged(arg1, arg2, arg3);
      default:
        return super.apply3(method, arg1, arg2, arg3);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        // dispatchEvent's Boolean result is returned as it is, while dispatchGenericEvent below is
        // void and becomes Values.empty.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      case 16:
        // Scheme truth applies: only Boolean.FALSE (#f) becomes false, and any other object,
        // including 0, the empty string or null, becomes true.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
