/*
 * Runs a ball game on one App Inventor screen, with the ball steered by the orientation sensor.
 * run() queues component descriptors, global-variable thunks, event registrations and handler
 * procedures, and $define() then builds the components in container order, binds the globals, runs
 * each property setter and fires each component's Initialize. Events come in through
 * dispatchEvent, which finds the handler stored under the component and event name and applies it.
 * Hitting the three goal sprites adds 5, 10 or 20 points, and hitting either black-hole sprite
 * sends the ball back to its start. Each Timer tick counts down the remaining seconds, and at zero
 * a game-over procedure stops play and saves a new best score in TinyDB under "score". The restart
 * button and the screen's Initialize both run the same reset procedure, and all game state lives
 * in globals keyed by symbols.
 */
package valvadex.ai_miyajima202403.RollingBall;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * A Form that also acts as its own module. The static block builds the literals, the constructor
 * wraps each callable body in a ModuleMethod, run(CallContext) records what to build, and
 * $define() builds it. The no-argument run() drives run(CallContext) with its output discarded.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Component fields are cleared in run and filled by $define through SlotSet, using the name
   * symbol queued with addToComponents. Each field's name must therefore equal the name symbol its
   * component was queued under, or the assignment cannot find the field.
   */
  public Label 残り時間;
  public Button リスタート;
  public ImageSprite ゴール1;
  public Boolean $Stdebug$Mnform$St;
  public OrientationSensor 方位センサー1;
  public ImageSprite ゴール3;
  public Canvas フィールドキャンバス;
  public ImageSprite ゴール2;
  /**
   * Holds (symbol, value thunk) lists pushed onto the front by addToGlobalVars. $define reverses
   * this list, so the globals bind in the order run queued them, and it binds them only after
   * every component exists.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public HorizontalArrangement 水平配置1;
  /**
   * Made in run under the name "Screen1-global-vars" and written only through
   * addToGlobalVarEnvironment, which $define calls once per queued global.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Label ステータス;
  public Sound 失敗音;
  public Label ラベル2;
  public Label ラベル3;
  public ImageSprite ボール;
  /**
   * Holds promises queued by addToFormDoAfterCreation, newest first. $define forces them oldest
   * first, after the form is bound under Lit0 and before any child component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Label ラベル1;
  public Label 点数;
  /**
   * Holds the form's own name symbol, Lit0 ("Screen1"), assigned in run.
   */
  public Symbol form$Mnname$Mnsymbol;
  public Sound 成功音;
  /**
   * Holds (component . event) pairs, newest first. $define walks the whole list and registers each
   * pair with EventDispatcher. The order does not matter, because each registration stands alone.
   */
  public LList events$Mnto$Mnregister;
  public Clock タイマー1;
  public Label 最高得点;
  /**
   * Holds four-element descriptors (container, type name, component name, init thunk or FALSE),
   * newest first. $define reverses the list, so a container such as the canvas is built before the
   * sprites that name it as their container.
   */
  public LList components$Mnto$Mncreate;
  public Sound 終了音;
  public TinyDB 最高得点DB;
  public HorizontalArrangement 水平配置2;
  /**
   * Maps symbols to the form itself (under Lit0), every component object and every event-handler
   * ModuleMethod. The one-argument lookup returns FALSE for a name that is not bound, and
   * dispatchEvent and dispatchGenericEvent rely on that.
   */
  public Environment form$Mnenvironment;
  public ImageSprite ブラックホール1;
  public ImageSprite ブラックホール2;
  /**
   * Set to null at the start of run and set to this instance by $define right after run returns.
   * Nothing is reachable through it while the queues are being filled.
   */
  public static Screen1 Screen1;
  /**
   * Callable wrappers built in the constructor for the form's public procedures and event
   * handlers. The handler wrappers are what run stores in the form environment, so dispatchEvent
   * can apply them by symbol.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod ボール$CollidedWith;
  public final ModuleMethod ブラックホール1$EdgeReached;
  public final ModuleMethod ブラックホール2$EdgeReached;
  public final ModuleMethod リスタート$Click;
  public final ModuleMethod 方位センサー1$OrientationChanged;
  public final ModuleMethod タイマー1$Timer;
  /**
   * Literals built once in the static block. Symbols go through readResolve so that each name
   * yields the shared interned symbol, which lets environment lookups and == comparisons match
   * symbols created elsewhere under the same name.
   */
  static final SimpleSymbol Lit0;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final IntNum Lit4;
  static final SimpleSymbol Lit5;
  static final IntNum Lit6;
  static final SimpleSymbol Lit7;
  static final IntNum Lit8;
  static final SimpleSymbol Lit9;
  static final IntNum Lit10;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit20;
  static final PairWithPosition Lit21;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit24;
  static final PairWithPosition Lit25;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit28;
  static final IntNum Lit29;
  static final PairWithPosition Lit30;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit36;
  static final PairWithPosition Lit37;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit39;
  static final PairWithPosition Lit40;
  static final SimpleSymbol Lit41;
  static final PairWithPosition Lit42;
  static final PairWithPosition Lit43;
  static final PairWithPosition Lit44;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit46;
  static final PairWithPosition Lit47;
  static final PairWithPosition Lit48;
  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit50;
  static final SimpleSymbol Lit51;
  static final SimpleSymbol Lit52;
  static final SimpleSymbol Lit53;
  static final SimpleSymbol Lit54;
  static final SimpleSymbol Lit55;
  static final SimpleSymbol Lit56;
  static final SimpleSymbol Lit57;
  static final PairWithPosition Lit58;
  static final SimpleSymbol Lit59;
  static final SimpleSymbol Lit60;
  static final FString Lit61;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit63;
  static final IntNum Lit64;
  static final SimpleSymbol Lit65;
  static final IntNum Lit66;
  static final FString Lit67;
  static final FString Lit68;
  static final SimpleSymbol Lit69;
  static final IntNum Lit70;
  static final SimpleSymbol Lit71;
  static final IntNum Lit72;
  static final FString Lit73;
  static final SimpleSymbol Lit74;
  static final SimpleSymbol Lit75;
  static final PairWithPosition Lit76;
  static final SimpleSymbol Lit77;
  static final PairWithPosition Lit78;
  static final SimpleSymbol Lit79;
  static final PairWithPosition Lit80;
  static final IntNum Lit81;
  static final SimpleSymbol Lit82;
  static final PairWithPosition Lit83;
  static final SimpleSymbol Lit84;
  static final PairWithPosition Lit85;
  static final IntNum Lit86;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit88;
  static final FString Lit89;
  static final IntNum Lit90;
  static final FString Lit91;
  static final FString Lit92;
  static final IntNum Lit93;
  static final FString Lit94;
  static final FString Lit95;
  static final FString Lit96;
  static final FString Lit97;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit99;
  static final IntNum Lit100;
  static final IntNum Lit101;
  static final IntNum Lit102;
  static final FString Lit103;
  static final SimpleSymbol Lit104;
  static final IntNum Lit105;
  static final PairWithPosition Lit106;
  static final SimpleSymbol Lit107;
  static final SimpleSymbol Lit108;
  static final FString Lit109;
  static final IntNum Lit110;
  static final IntNum Lit111;
  static final FString Lit112;
  static final PairWithPosition Lit113;
  static final SimpleSymbol Lit114;
  static final FString Lit115;
  static final SimpleSymbol Lit116;
  static final FString Lit117;
  static final FString Lit118;
  static final SimpleSymbol Lit119;
  static final FString Lit120;
  static final FString Lit121;
  static final FString Lit122;
  static final FString Lit123;
  static final SimpleSymbol Lit124;
  static final FString Lit125;
  static final FString Lit126;
  static final FString Lit127;
  static final FString Lit128;
  static final SimpleSymbol Lit129;
  static final FString Lit130;
  static final FString Lit131;
  static final FString Lit132;
  static final FString Lit133;
  static final SimpleSymbol Lit134;
  static final SimpleSymbol Lit135;
  static final FString Lit136;
  static final FString Lit137;
  static final SimpleSymbol Lit138;
  static final FString Lit139;
  static final SimpleSymbol Lit140;
  static final SimpleSymbol Lit141;
  static final FString Lit142;
  static final SimpleSymbol Lit143;
  static final FString Lit144;
  static final FString Lit145;
  static final SimpleSymbol Lit146;
  static final FString Lit147;
  static final SimpleSymbol Lit148;
  static final SimpleSymbol Lit149;
  static final PairWithPosition Lit150;
  static final SimpleSymbol Lit151;
  static final SimpleSymbol Lit152;
  static final FString Lit153;
  static final SimpleSymbol Lit154;
  static final FString Lit155;
  static final FString Lit156;
  static final FString Lit157;
  static final FString Lit158;
  static final FString Lit159;
  static final FString Lit160;
  static final FString Lit161;
  static final IntNum Lit162;
  static final PairWithPosition Lit163;
  static final PairWithPosition Lit164;
  static final PairWithPosition Lit165;
  static final SimpleSymbol Lit166;
  static final SimpleSymbol Lit167;
  static final FString Lit168;
  static final FString Lit169;
  static final SimpleSymbol Lit170;
  static final SimpleSymbol Lit171;
  static final SimpleSymbol Lit172;
  static final SimpleSymbol Lit173;
  static final SimpleSymbol Lit174;
  static final SimpleSymbol Lit175;
  static final SimpleSymbol Lit176;
  static final SimpleSymbol Lit177;
  static final SimpleSymbol Lit178;
  static final SimpleSymbol Lit179;
  static final SimpleSymbol Lit180;
  static final SimpleSymbol Lit181;
  static final SimpleSymbol Lit182;
  static final SimpleSymbol Lit183;
  static final SimpleSymbol Lit184;
  /**
   * Static wrappers created in the constructor. run uses them as value thunks for globals and as
   * init thunks for components, and the selector each one carries decides which body the shared
   * frame runs.
   */
  static ModuleMethod lambda$Fn1;
  static ModuleMethod lambda$Fn2;
  static ModuleMethod lambda$Fn3;
  static ModuleMethod lambda$Fn4;
  static ModuleMethod lambda$Fn5;
  static ModuleMethod lambda$Fn6;
  static ModuleMethod lambda$Fn7;
  static ModuleMethod lambda$Fn8;
  static ModuleMethod lambda$Fn10;
  static ModuleMethod lambda$Fn9;
  static ModuleMethod lambda$Fn11;
  static ModuleMethod lambda$Fn13;
  static ModuleMethod lambda$Fn12;
  static ModuleMethod lambda$Fn14;
  static ModuleMethod lambda$Fn16;
  static ModuleMethod lambda$Fn15;
  static ModuleMethod lambda$Fn17;
  static ModuleMethod lambda$Fn19;
  static ModuleMethod lambda$Fn18;
  static ModuleMethod lambda$Fn20;
  static ModuleMethod lambda$Fn21;
  static ModuleMethod lambda$Fn22;
  static ModuleMethod lambda$Fn23;
  static ModuleMethod lambda$Fn24;
  static ModuleMethod lambda$Fn25;
  static ModuleMethod lambda$Fn26;
  static ModuleMethod lambda$Fn27;
  static ModuleMethod lambda$Fn28;
  static ModuleMethod lambda$Fn29;
  static ModuleMethod lambda$Fn30;
  static ModuleMethod lambda$Fn31;
  static ModuleMethod lambda$Fn32;
  static ModuleMethod lambda$Fn33;
  static ModuleMethod lambda$Fn34;
  static ModuleMethod lambda$Fn35;
  static ModuleMethod lambda$Fn36;
  static ModuleMethod lambda$Fn37;
  static ModuleMethod lambda$Fn38;
  static ModuleMethod lambda$Fn39;
  static ModuleMethod lambda$Fn40;
  static ModuleMethod lambda$Fn41;
  static ModuleMethod lambda$Fn42;
  static ModuleMethod lambda$Fn43;
  static ModuleMethod lambda$Fn44;
  static ModuleMethod lambda$Fn45;
  static ModuleMethod lambda$Fn46;
  static ModuleMethod lambda$Fn47;
  static ModuleMethod lambda$Fn48;
  static ModuleMethod lambda$Fn49;
  static ModuleMethod lambda$Fn50;
  static ModuleMethod lambda$Fn51;
  static ModuleMethod lambda$Fn52;
  static ModuleMethod lambda$Fn53;
  static ModuleMethod lambda$Fn54;
  static ModuleMethod lambda$Fn55;
  static ModuleMethod lambda$Fn56;
  static ModuleMethod lambda$Fn57;
  static ModuleMethod lambda$Fn58;
  static ModuleMethod lambda$Fn59;
  static ModuleMethod lambda$Fn60;

  static {
    // All literals are built inside one try, and any failure is rethrown unchecked through
    // rethrow$, so a bad literal stops class initialisation instead of leaving a field null.
    try {
      // Lit184 ("any") is assigned first because the (any any) and (text any) type lists built
      // further down are made from it. A static final read before its assignment would still be
      // null.
      Lit184 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit183 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit182 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit181 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit180 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit179 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit178 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit177 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit176 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit175 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit174 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit173 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit172 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit171 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit170 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit169 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit168 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit167 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      Lit166 = (SimpleSymbol) new SimpleSymbol("\u30bf\u30a4\u30de\u30fc1$Timer").readResolve();
      // Lit18 ("number") must be set before Lit165 is built on the next line, since Lit165 copies
      // the reference held at that moment.
      Lit18 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Lit165 is a two-element list of type symbols, (number number). The runtime uses such lists
      // to coerce the arguments of a primitive call, here the "<=" test in the Timer handler. The
      // position arguments only tag the list with a source location.
      Lit165 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              971085),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          971077);
      // Lit24 ("text") is needed before Lit164 and is also the target type for every Text and
      // Picture property set in this class.
      Lit24 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit164 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit24, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              970987),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          970981);
      Lit163 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              970846),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          970838);
      // Lit162 is the step of 1 that the Timer handler subtracts from the remaining-seconds global
      // on each tick.
      Lit162 = IntNum.make(1);
      Lit161 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit160 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit159 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit158 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit157 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit156 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit155 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit154 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit153 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit152 = (SimpleSymbol) new SimpleSymbol("OrientationChanged").readResolve();
      Lit151 = (SimpleSymbol) new SimpleSymbol("\u65b9\u4f4d\u30bb\u30f3\u30b5\u30fc1$OrientationChanged")
          .readResolve();
      Lit150 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              856279),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          856271);
      // Lit149 and Lit148 are the sensor properties OrientationChanged reads. Magnitude scales the
      // ball's Speed and Angle becomes its Heading.
      Lit149 = (SimpleSymbol) new SimpleSymbol("Magnitude").readResolve();
      Lit148 = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
      Lit147 = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      Lit146 = (SimpleSymbol) new SimpleSymbol("\u65b9\u4f4d\u30bb\u30f3\u30b5\u30fc1").readResolve();
      Lit145 = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      Lit144 = new FString("com.google.appinventor.components.runtime.Label");
      Lit143 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit142 = new FString("com.google.appinventor.components.runtime.Label");
      Lit141 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit140 = (SimpleSymbol) new SimpleSymbol("\u30ea\u30b9\u30bf\u30fc\u30c8$Click").readResolve();
      Lit139 = new FString("com.google.appinventor.components.runtime.Button");
      Lit138 = (SimpleSymbol) new SimpleSymbol("\u30ea\u30b9\u30bf\u30fc\u30c8").readResolve();
      Lit137 = new FString("com.google.appinventor.components.runtime.Button");
      Lit136 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit135 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit134 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e2").readResolve();
      Lit133 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit132 = new FString("com.google.appinventor.components.runtime.Label");
      Lit131 = new FString("com.google.appinventor.components.runtime.Label");
      Lit130 = new FString("com.google.appinventor.components.runtime.Label");
      Lit129 = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb3").readResolve();
      Lit128 = new FString("com.google.appinventor.components.runtime.Label");
      Lit127 = new FString("com.google.appinventor.components.runtime.Label");
      Lit126 = new FString("com.google.appinventor.components.runtime.Label");
      Lit125 = new FString("com.google.appinventor.components.runtime.Label");
      Lit124 = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb2").readResolve();
      Lit123 = new FString("com.google.appinventor.components.runtime.Label");
      Lit122 = new FString("com.google.appinventor.components.runtime.Label");
      Lit121 = new FString("com.google.appinventor.components.runtime.Label");
      Lit120 = new FString("com.google.appinventor.components.runtime.Label");
      Lit119 = (SimpleSymbol) new SimpleSymbol("\u30e9\u30d9\u30eb1").readResolve();
      Lit118 = new FString("com.google.appinventor.components.runtime.Label");
      Lit117 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit116 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u914d\u7f6e1").readResolve();
      Lit115 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit114 = (SimpleSymbol) new SimpleSymbol("\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb2$EdgeReached")
          .readResolve();
      Lit113 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              516238),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          516230);
      Lit112 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      // Lit111 (150) and Lit110 (3) are the second black hole's start Y and Speed. Lit110 is also
      // the AlignHorizontal value of the second arrangement.
      Lit111 = IntNum.make(150);
      Lit110 = IntNum.make(3);
      Lit109 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit108 = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb1$EdgeReached")
          .readResolve();
      Lit106 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              430222),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          430214);
      // Lit105 (180) serves twice: as the second black hole's initial Heading and as the amount
      // each EdgeReached handler adds to a black hole's Heading.
      Lit105 = IntNum.make(180);
      Lit104 = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      Lit103 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      // Lit102, Lit101 and Lit100 (60, 130, 4) are the first black hole's Y, X and Speed. Lit101
      // is also the second black hole's X.
      Lit102 = IntNum.make(60);
      Lit101 = IntNum.make(130);
      Lit100 = IntNum.make(4);
      Lit99 = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
      Lit97 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit96 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit95 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit94 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit93 = IntNum.make(206);
      Lit92 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit91 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit90 = IntNum.make(103);
      Lit89 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit88 = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb$CollidedWith").readResolve();
      // Lit86 (20), together with Lit81 (5) and Lit70 (10), are the point values ボール$CollidedWith
      // passes to the score procedure for the three goal sprites.
      Lit86 = IntNum.make(20);
      Lit85 = PairWithPosition.make(Lit184,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              217864),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          217859);
      Lit84 = (SimpleSymbol) new SimpleSymbol("\u30b4\u30fc\u30eb3").readResolve();
      Lit83 = PairWithPosition.make(Lit184,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              217716),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          217711);
      Lit82 = (SimpleSymbol) new SimpleSymbol("\u30b4\u30fc\u30eb2").readResolve();
      Lit81 = IntNum.make(5);
      Lit80 = PairWithPosition.make(Lit184,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              217569),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          217564);
      Lit79 = (SimpleSymbol) new SimpleSymbol("\u30b4\u30fc\u30eb1").readResolve();
      Lit78 = PairWithPosition.make(Lit184,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              217415),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          217410);
      Lit77 = (SimpleSymbol) new SimpleSymbol("\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb2").readResolve();
      Lit76 = PairWithPosition.make(Lit184,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              217257),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          217252);
      Lit75 = (SimpleSymbol) new SimpleSymbol("\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb1").readResolve();
      // Lit74 ("$other") appears only in the "Unbound Variable" message built when the collision
      // argument is not bound.
      Lit74 = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
      Lit73 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit72 = IntNum.make(200);
      Lit71 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit70 = IntNum.make(10);
      Lit69 = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
      Lit68 = new FString("com.google.appinventor.components.runtime.ImageSprite");
      Lit67 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit66 = IntNum.make(-2);
      Lit65 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit64 = IntNum.make(-1070);
      Lit63 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit62 = (SimpleSymbol) new SimpleSymbol("\u30d5\u30a3\u30fc\u30eb\u30c9\u30ad\u30e3\u30f3\u30d0\u30b9")
          .readResolve();
      Lit61 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit60 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit59 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      // Lit58 is (text any), the argument types for the TinyDB GetValue call in
      // Screen1$Initialize: a text tag and a default of any type.
      Lit58 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              118906),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          118900);
      Lit57 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      Lit56 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit55 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      Lit53 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit52 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit51 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      Lit50 = (SimpleSymbol) new SimpleSymbol("\u5931\u6557\u97f3").readResolve();
      Lit49 = (SimpleSymbol) new SimpleSymbol("p$\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb\u306b\u843d\u4e0b")
          .readResolve();
      Lit48 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit24, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              65849),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          65843);
      Lit47 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit24, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              65849),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          65843);
      Lit46 = (SimpleSymbol) new SimpleSymbol("\u6b8b\u308a\u6642\u9593").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("p$\u521d\u671f\u5316").readResolve();
      Lit44 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              62168),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          62162);
      Lit43 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              62017),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          62009);
      Lit42 = PairWithPosition.make(Lit18, LList.Empty,
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          61523);
      Lit41 = (SimpleSymbol) new SimpleSymbol("\u6700\u9ad8\u5f97\u70b9").readResolve();
      Lit40 = PairWithPosition.make(Lit24,
          PairWithPosition.make(Lit184, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              62168),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          62162);
      // Lit39 (StoreValue) and Lit57 (GetValue) are the TinyDB methods used to save and load the
      // best score under the tag "score".
      Lit39 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("\u6700\u9ad8\u5f97\u70b9DB").readResolve();
      Lit37 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              62017),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          62009);
      Lit36 = (SimpleSymbol) new SimpleSymbol("\u30b9\u30c6\u30fc\u30bf\u30b9").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("\u30bf\u30a4\u30de\u30fc1").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      Lit30 = PairWithPosition.make(Lit18, LList.Empty,
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          61523);
      // Lit29 (100) is the single argument passed to the game-over sound's Vibrate method.
      Lit29 = IntNum.make(100);
      Lit28 = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      Lit27 = (SimpleSymbol) new SimpleSymbol("\u7d42\u4e86\u97f3").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("p$\u30b2\u30fc\u30e0\u30aa\u30fc\u30d0\u30fc").readResolve();
      Lit25 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              57651),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          57643);
      Lit23 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("\u70b9\u6570").readResolve();
      Lit21 = PairWithPosition.make(Lit18,
          PairWithPosition.make(Lit18, LList.Empty,
              "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
              57651),
          "/tmp/1737153544659_6857783824245236736-0/youngandroidproject/../src/valvadex/ai_player/RollingBall/Screen1.yail",
          57643);
      Lit20 = (SimpleSymbol) new SimpleSymbol("$\u70b9\u6570").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("\u30dc\u30fc\u30eb").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("\u6210\u529f\u97f3").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("p$\u5f97\u70b9").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("g$\u5f97\u70b9").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("g$\u6700\u9ad8\u5f97\u70b9").readResolve();
      // Lit10 (0) is shared: it is the starting value of three globals, the Y of all three goal
      // sprites, goal 1's X, and the bound in the Timer handler's "<=" test.
      Lit10 = IntNum.make(0);
      Lit9 = (SimpleSymbol) new SimpleSymbol("g$\u6b8b\u308a\u79d2\u6570").readResolve();
      // Lit8 (15) is the value run binds to global Lit7 in REPL mode. The reset procedure copies
      // Lit7 into the countdown global Lit9, so a round lasts 15 Timer ticks.
      Lit8 = IntNum.make(15);
      Lit7 = (SimpleSymbol) new SimpleSymbol("g$\u6301\u3061\u79d2\u6570").readResolve();
      // Lit6 (275) and Lit4 (290) are the REPL values of globals Lit5 and Lit3. These are the Y
      // and X that the reset, score and black-hole procedures move the ball back to.
      Lit6 = IntNum.make(275);
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$\u30dc\u30fc\u30eb\u521d\u671f\u4f4d\u7f6eY").readResolve();
      Lit4 = IntNum.make(290);
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$\u30dc\u30fc\u30eb\u521d\u671f\u4f4d\u7f6eX").readResolve();
      // Lit2 is the global that $define adds last, bound to whatever lambda$Fn1 returns.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Lit1 ("getMessage") is looked up as a named part of an exception in processException to
      // get the alert text.
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Creates one frame and wraps every callable body in a ModuleMethod around it. The second
   * argument is the selector that picks the body, and the last packs the argument count as min +
   * max × 4096. For example, 4097 is exactly one argument, 8194 is exactly two, and 0 is none.
   */
  public Screen1() {
    // Registers this module instance with Kawa's ModuleInfo before any method wrapper is built.
    ModuleInfo.register(this);

    // Every ModuleMethod below shares this single frame, and $main is pointed back at this screen
    // before any of them is created.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit170, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit171, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit172, 8194);
    // 8193 = 1 + 2 × 4096, meaning one or two arguments. This matches the two
    // lookupInFormEnvironment overloads further down.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit173, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit174, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit175, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit176, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit177, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit178, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit179, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, Lit180, 4097);
    // Named with a plain string rather than a Lit symbol, unlike its neighbours. It takes one
    // argument, the exception to report.
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, Lit181, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, Lit182, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, Lit183, 8194);
    // The first anonymous body carries a source-location property. $define later uses it as the
    // value thunk for global Lit2.
    ModuleMethod fn1 = new ModuleMethod(frame, 18, null, 0);
    fn1.setProperty("source-location", "/tmp/runtime293852565863708739.scm:634");
    lambda$Fn1 = fn1;
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 25, null, 0);
    // 4097 marks these two wrappers as one-argument procedures. That fits the points value that
    // ボール$CollidedWith passes when it calls the procedure stored under global Lit13.
    lambda$Fn8 = new ModuleMethod(frame, 26, null, 4097);
    lambda$Fn10 = new ModuleMethod(frame, 27, null, 4097);
    lambda$Fn9 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 29, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 35, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 38, null, 0);
    // Screen1$Initialize takes no arguments (0), matching the Java method of the same name that
    // run stores under Lit59.
    this.Screen1$Initialize = new ModuleMethod(frame, 39, Lit59, 0);
    lambda$Fn21 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn22 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
    lambda$Fn24 = new ModuleMethod(frame, 43, null, 0);
    // One argument: the sprite the ball collided with.
    this.ボール$CollidedWith = new ModuleMethod(frame, 44, Lit87, 4097);
    lambda$Fn25 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn26 = new ModuleMethod(frame, 46, null, 0);
    lambda$Fn27 = new ModuleMethod(frame, 47, null, 0);
    lambda$Fn28 = new ModuleMethod(frame, 48, null, 0);
    lambda$Fn29 = new ModuleMethod(frame, 49, null, 0);
    lambda$Fn30 = new ModuleMethod(frame, 50, null, 0);
    lambda$Fn31 = new ModuleMethod(frame, 51, null, 0);
    lambda$Fn32 = new ModuleMethod(frame, 52, null, 0);
    this.ブラックホール1$EdgeReached = new ModuleMethod(frame, 53, Lit107, 4097);
    lambda$Fn33 = new ModuleMethod(frame, 54, null, 0);
    lambda$Fn34 = new ModuleMethod(frame, 55, null, 0);
    this.ブラックホール2$EdgeReached = new ModuleMethod(frame, 56, Lit114, 4097);
    lambda$Fn35 = new ModuleMethod(frame, 57, null, 0);
    lambda$Fn36 = new ModuleMethod(frame, 58, null, 0);
    lambda$Fn37 = new ModuleMethod(frame, 59, null, 0);
    lambda$Fn38 = new ModuleMethod(frame, 60, null, 0);
    lambda$Fn39 = new ModuleMethod(frame, 61, null, 0);
    lambda$Fn40 = new ModuleMethod(frame, 62, null, 0);
    lambda$Fn41 = new ModuleMethod(frame, 63, null, 0);
    lambda$Fn42 = new ModuleMethod(frame, 64, null, 0);
    lambda$Fn43 = new ModuleMethod(frame, 65, null, 0);
    lambda$Fn44 = new ModuleMethod(frame, 66, null, 0);
    lambda$Fn45 = new ModuleMethod(frame, 67, null, 0);
    lambda$Fn46 = new ModuleMethod(frame, 68, null, 0);
    lambda$Fn47 = new ModuleMethod(frame, 69, null, 0);
    lambda$Fn48 = new ModuleMethod(frame, 70, null, 0);
    lambda$Fn49 = new ModuleMethod(frame, 71, null, 0);
    lambda$Fn50 = new ModuleMethod(frame, 72, null, 0);
    lambda$Fn51 = new ModuleMethod(frame, 73, null, 0);
    lambda$Fn52 = new ModuleMethod(frame, 74, null, 0);
    this.リスタート$Click = new ModuleMethod(frame, 75, Lit140, 0);
    lambda$Fn53 = new ModuleMethod(frame, 76, null, 0);
    lambda$Fn54 = new ModuleMethod(frame, 77, null, 0);
    // 12291 = 3 + 3 × 4096, meaning exactly three arguments: azimuth, pitch and roll.
    this.方位センサー1$OrientationChanged = new ModuleMethod(frame, 78, Lit151, 12291);
    lambda$Fn55 = new ModuleMethod(frame, 79, null, 0);
    lambda$Fn56 = new ModuleMethod(frame, 80, null, 0);
    lambda$Fn57 = new ModuleMethod(frame, 81, null, 0);
    lambda$Fn58 = new ModuleMethod(frame, 82, null, 0);
    lambda$Fn59 = new ModuleMethod(frame, 83, null, 0);
    lambda$Fn60 = new ModuleMethod(frame, 84, null, 0);
    this.タイマー1$Timer = new ModuleMethod(frame, 85, Lit166, 0);
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Joins the names of any number of symbols into one new symbol; for example, symbols a and bc
   * give symbol abc. Each name is pushed onto a reversed list, the list is flipped back, and
   * string-append is applied to the result. An argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    Object rest = symbols;
    // Walks the argument list. A tail that is not a Pair raises WrongType before any name is
    // appended.
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    // reverseInPlace restores argument order, since each name was pushed to the front. With no
    // arguments the list is empty, and string-append gives the empty string.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Builds the screen after run has queued everything. It binds the form, registers events, forces
   * the deferred form setters, creates components in queue order, binds globals, runs init thunks
   * and finally calls each component's Initialize. Each later step depends on an earlier one: a
   * component needs its container bound, and init thunks read globals.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run executes, so that the Kawa procedures it
      // calls behave as Scheme.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while queueing is logged and shown through processException, but building
        // continues with whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static field is set only after run, because run clears it at its start.
      Screen1 = this;
      // The form goes into the environment under Lit0 before any component is created, because
      // components queued with formName as their container are looked up there.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Registers every queued (component . event) pair. The car is the component name and the cdr
      // the event name, each passed as its string form or null.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String eventNameString = null;
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        if (eventName != null) {
          eventNameString = eventName.toString();
        }
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }
      try {
        // The queue is newest-first, so reversing it puts containers ahead of their children. For
        // example, the canvas (queued before ボール) is created before the ball that names it as
        // container.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // This entry is pushed onto the front of the global queue after the reverse above but
        // before the globals loop reverses that queue. As a result, Lit2 is bound last of all
        // globals.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair thunkPair;
        // Forces deferred promises oldest first. In normal (non-REPL) mode this runs the form
        // property setter queued by run, before any child component exists.
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
            thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
          try {
            componentPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          // A descriptor is (container type name init): car is the container symbol, cadr the type
          // name and caddr the component name.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. If it is not, the one-argument lookup returns
          // FALSE and that becomes the constructor argument.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make instantiates the named class with the container as its only constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field whose name matches the component symbol, such as
          // ボール. This is why the fields need exactly these names.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component by name lets dispatchEvent check that an event's source is the
          // instance registered under that name.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair variablePair;
        // Binds globals in queue order by applying each value thunk. Globals are created after
        // components, so a thunk that reads a component property would already find it.
        for (Object variableValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            variableValuePairs != LList.Empty; variableValuePairs = variablePair.getCdr()) {
          try {
            variablePair = (Pair) variableValuePairs;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, variableValuePairs);
          }
          Object variableValue = variablePair.getCar();
          Object variable = lists.car.apply1(variableValue);
          Object valueThunk = lists.cadr.apply1(variableValue);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol) variable;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          // The stored value is the thunk's result, not the thunk. For a procedure global, the
          // thunk returns the procedure itself.
          addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair initPair;
        // Runs each component's designer-property thunk. Entries queued with FALSE instead, such
        // as the orientation sensor, timer and TinyDB, are skipped.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Only after every property is set does each component get callInitialize, in creation
        // order. The field is read back through SlotGet by the same name symbol.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
          try {
            initializePair = (Pair) descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Records the screen's whole structure without creating anything. When the runtime's REPL flag
   * is true, each item is applied at once to the current form. Otherwise it is queued for $define.
   * Values written to the context's consumer are discarded when called through run(), which
   * installs a VoidConsumer.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    // Loads and runs the shared runtime module before any state is set. A result that is not
    // Runnable raises WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Every queue starts empty and the static screen reference is cleared, so a second run does
    // not keep entries from an earlier one.
    $Stdebug$Mnform$St = Boolean.FALSE;
    SimpleSymbol formName = Lit0;
    // Environments are named after the form symbol; for example, "Screen1" for components and
    // handlers and "Screen1-global-vars" for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = formName;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Runs the runtime module a second time, after this form's fields are reset and before
    // anything is queued.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // The same REPL test guards every item below. A true flag binds a value directly into the
    // current form environment, while FALSE queues a value thunk for $define. For example, global
    // Lit3 gets 290 here in REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), result);
    } else {
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Lit6), result);
    } else {
      addToGlobalVars(Lit5, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7, Lit8), result);
    } else {
      addToGlobalVars(Lit7, lambda$Fn4);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit9, Lit10), result);
    } else {
      addToGlobalVars(Lit9, lambda$Fn5);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit11, Lit10), result);
    } else {
      addToGlobalVars(Lit11, lambda$Fn6);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit12, Lit10), result);
    } else {
      addToGlobalVars(Lit12, lambda$Fn7);
    }
    // Lit13 is the score procedure and Lit26 the game-over procedure. In the REPL branch each is
    // bound through a wrapper (lambda$Fn8, lambda$Fn11), and in the queued branch through a
    // different wrapper.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit13, lambda$Fn8), result);
    } else {
      addToGlobalVars(Lit13, lambda$Fn9);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit26, lambda$Fn11), result);
    } else {
      addToGlobalVars(Lit26, lambda$Fn12);
    }
    // Lit45 is the reset procedure, run by both the restart button and Screen1$Initialize. Lit49
    // is the black-hole procedure, called from ボール$CollidedWith.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit45, lambda$Fn14), result);
    } else {
      addToGlobalVars(Lit45, lambda$Fn15);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit49, lambda$Fn17), result);
    } else {
      addToGlobalVars(Lit49, lambda$Fn18);
    }
    // Form properties are set directly in REPL mode. Otherwise they are wrapped in a Promise and
    // forced by $define before the children are built.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formName, Lit51, Boolean.TRUE, Lit32);
      runtime.setAndCoerceProperty$Ex(formName, Lit52, "RollingBall", Lit24);
      runtime.setAndCoerceProperty$Ex(formName, Lit53, "unspecified", Lit24);
      runtime.setAndCoerceProperty$Ex(formName, Lit54, Boolean.TRUE, Lit32);
      runtime.setAndCoerceProperty$Ex(formName, Lit55, "Responsive", Lit24);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, Lit56,
          "\u30dc\u30fc\u30eb\u3053\u308d\u304c\u3057\u30b2\u30fc\u30e0", Lit24), result);
    } else {
      addToFormDoAfterCreation(new Promise(lambda$Fn20));
    }
    // The Initialize handler is bound under Lit59 ("Screen1$Initialize"), and the (Screen1,
    // Initialize) pair is queued. dispatchEvent later looks up the handler under the joined
    // component and event name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit59, Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit59, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(formName, Lit60);
    }
    // Each field is cleared just before its component is queued, and $define fills it from the
    // name symbol queued alongside. Here the field is the canvas under Lit62, which is the
    // container for every sprite queued next.
    フィールドキャンバス = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit61, Lit62, lambda$Fn21), result);
    } else {
      addToComponents(formName, Lit67, Lit62, lambda$Fn22);
    }
    ボール = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit68, Lit16, lambda$Fn23), result);
    } else {
      // The ball sprite, named Lit16, is created inside the canvas Lit62. Lit16 is the name every
      // game procedure uses to move, enable or hide it.
      addToComponents(Lit62, Lit73, Lit16, lambda$Fn24);
    }
    // Binding the handler and queuing the (Lit16, CollidedWith) pair go together: without the
    // binding dispatchEvent finds no handler, and without the pair no event is delegated to this
    // form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit87, ボール$CollidedWith);
    } else {
      addToFormEnvironment(Lit87, ボール$CollidedWith);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u30dc\u30fc\u30eb", "CollidedWith");
    } else {
      addToEvents(Lit16, Lit88);
    }
    ゴール2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit89, Lit82, lambda$Fn25), result);
    } else {
      addToComponents(Lit62, Lit91, Lit82, lambda$Fn26);
    }
    ゴール3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit92, Lit84, lambda$Fn27), result);
    } else {
      addToComponents(Lit62, Lit94, Lit84, lambda$Fn28);
    }
    ゴール1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit95, Lit79, lambda$Fn29), result);
    } else {
      addToComponents(Lit62, Lit96, Lit79, lambda$Fn30);
    }
    ブラックホール1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit97, Lit75, lambda$Fn31), result);
    } else {
      // The first black hole, Lit75, and the second, Lit77, each get an EdgeReached handler.
      // ボール$CollidedWith compares its argument against these same two names.
      addToComponents(Lit62, Lit103, Lit75, lambda$Fn32);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit107, ブラックホール1$EdgeReached);
    } else {
      addToFormEnvironment(Lit107, ブラックホール1$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb1", "EdgeReached");
    } else {
      addToEvents(Lit75, Lit108);
    }
    ブラックホール2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit62, Lit109, Lit77, lambda$Fn33), result);
    } else {
      addToComponents(Lit62, Lit112, Lit77, lambda$Fn34);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit114, ブラックホール2$EdgeReached);
    } else {
      addToFormEnvironment(Lit114, ブラックホール2$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u30d6\u30e9\u30c3\u30af\u30db\u30fc\u30eb2", "EdgeReached");
    } else {
      addToEvents(Lit77, Lit108);
    }
    水平配置1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit115, Lit116, lambda$Fn35), result);
    } else {
      // The first arrangement, Lit116, sits directly on the form. The six labels queued next name
      // it as their container, so it must be created before them.
      addToComponents(formName, Lit117, Lit116, lambda$Fn36);
    }
    ラベル1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit118, Lit119, lambda$Fn37), result);
    } else {
      addToComponents(Lit116, Lit120, Lit119, lambda$Fn38);
    }
    点数 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit121, Lit22, lambda$Fn39), result);
    } else {
      addToComponents(Lit116, Lit122, Lit22, lambda$Fn40);
    }
    ラベル2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit123, Lit124, lambda$Fn41), result);
    } else {
      addToComponents(Lit116, Lit125, Lit124, lambda$Fn42);
    }
    残り時間 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit126, Lit46, lambda$Fn43), result);
    } else {
      addToComponents(Lit116, Lit127, Lit46, lambda$Fn44);
    }
    ラベル3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit128, Lit129, lambda$Fn45), result);
    } else {
      addToComponents(Lit116, Lit130, Lit129, lambda$Fn46);
    }
    最高得点 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit116, Lit131, Lit41, lambda$Fn47), result);
    } else {
      addToComponents(Lit116, Lit132, Lit41, lambda$Fn48);
    }
    水平配置2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit133, Lit134, lambda$Fn49), result);
    } else {
      // The second arrangement, Lit134, holds the restart button. The button's Click pair is
      // queued after it.
      addToComponents(formName, Lit136, Lit134, lambda$Fn50);
    }
    リスタート = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit134, Lit137, Lit138, lambda$Fn51), result);
    } else {
      addToComponents(Lit134, Lit139, Lit138, lambda$Fn52);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit140, リスタート$Click);
    } else {
      addToFormEnvironment(Lit140, リスタート$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u30ea\u30b9\u30bf\u30fc\u30c8", "Click");
    } else {
      addToEvents(Lit138, Lit141);
    }
    ステータス = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit142, Lit36, lambda$Fn53), result);
    } else {
      // The status label, Lit36, is the one whose text the reset and game-over procedures rewrite.
      addToComponents(formName, Lit144, Lit36, lambda$Fn54);
    }
    方位センサー1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit145, Lit146, Boolean.FALSE), result);
    } else {
      // The orientation sensor is queued with FALSE as its init thunk, so $define sets no
      // properties on it and only calls its Initialize.
      addToComponents(formName, Lit147, Lit146, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit151, 方位センサー1$OrientationChanged);
    } else {
      addToFormEnvironment(Lit151, 方位センサー1$OrientationChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u65b9\u4f4d\u30bb\u30f3\u30b5\u30fc1", "OrientationChanged");
    } else {
      addToEvents(Lit146, Lit152);
    }
    成功音 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit153, Lit14, lambda$Fn55), result);
    } else {
      addToComponents(formName, Lit155, Lit14, lambda$Fn56);
    }
    失敗音 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit156, Lit50, lambda$Fn57), result);
    } else {
      addToComponents(formName, Lit157, Lit50, lambda$Fn58);
    }
    終了音 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit158, Lit27, lambda$Fn59), result);
    } else {
      addToComponents(formName, Lit159, Lit27, lambda$Fn60);
    }
    タイマー1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit160, Lit34, Boolean.FALSE), result);
    } else {
      // The timer also has no init thunk, so its interval and starting enabled state come from the
      // Clock defaults until the reset procedure sets TimerEnabled.
      addToComponents(formName, Lit161, Lit34, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit166, タイマー1$Timer);
    } else {
      addToFormEnvironment(Lit166, タイマー1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u30bf\u30a4\u30de\u30fc1", "Timer");
    } else {
      addToEvents(Lit34, Lit167);
    }
    最高得点DB = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formName, Lit168, Lit38, Boolean.FALSE), result);
    } else {
      // The TinyDB under Lit38 stores and returns the best score under the tag "score".
      addToComponents(formName, Lit169, Lit38, Boolean.FALSE);
    }
    // Finishes runtime setup after every item is either applied (REPL) or queued.
    runtime.initRuntime();
  }

  /**
   * Returns 290, the same value run binds to global Lit3 in REPL mode.
   */
  static IntNum lambda3() {
    return Lit4;
  }

  /**
   * Returns 275, the value run binds to global Lit5 in REPL mode.
   */
  static IntNum lambda4() {
    return Lit6;
  }

  /**
   * Returns 15, the value run binds to global Lit7 in REPL mode.
   */
  static IntNum lambda5() {
    return Lit8;
  }

  /**
   * Returns 0, the starting value that run's REPL branches give globals Lit9, Lit11 and Lit12.
   */
  static IntNum lambda6() {
    return Lit10;
  }

  static IntNum lambda7() {
    return Lit10;
  }

  static IntNum lambda8() {
    return Lit10;
  }

  /**
   * Returns the procedure object itself, so a global whose value thunk this is holds the callable
   * procedure rather than a result of calling it.
   */
  static Procedure lambda10() {
    return lambda$Fn10;
  }

  /**
   * Score procedure: plays the success sound Lit14, puts the ball back at (Lit3, Lit5) and adds
   * the points argument to the running score Lit12. For example, a score of 15 with 20 points
   * becomes 35, and the score label Lit22 then shows "35".
   */
  static Object lambda11(Object $点数) throws Throwable {
    runtime.callComponentMethod(Lit14, Lit15, LList.Empty, LList.Empty);
    // The reset position is read from globals on every call, so changing Lit3 or Lit5 moves the
    // start point for the reset, score and black-hole procedures.
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    // The "+" primitive takes the (number number) list Lit25 for coercion. An argument that is an
    // unbound marker (a Package) raises an "Unbound Variable" runtime error instead of being
    // added.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit12,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St),
                $点数 instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit20), " is not bound in the current context"),
                        "Unbound Variable")
                    : $点数), Lit25, "+"));
    // The label's Text is set from the updated global, coerced to text. The procedure's result is
    // this setter's return value.
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
  }

  /**
   * Same steps as the procedure above: play the success sound, reset the ball, add the points to
   * Lit12 and show the total.
   */
  static Object lambda9(Object $点数) throws Throwable {
    runtime.callComponentMethod(Lit14, Lit15, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit12,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St),
                $点数 instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit20), " is not bound in the current context"),
                        "Unbound Variable")
                    : $点数), Lit21, "+"));
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
  }

  /**
   * Game-over procedure: vibrates for 100 and plays the end sound Lit27, disables and hides the
   * ball, stops the timer and writes a status message. It then saves the score as the new best
   * only if it is strictly higher.
   */
  static Object lambda12() throws Throwable {
    runtime.callComponentMethod(Lit27, Lit28, LList.list1(Lit29), Lit30);
    runtime.callComponentMethod(Lit27, Lit15, LList.Empty, LList.Empty);
    // Turning Enabled and Visible off and stopping the timer ends play. Only the reset procedure
    // turns all three back on.
    runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit33, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b2\u30fc\u30e0\u30aa\u30fc\u30d0\u30fc\u3002\u30ea\u30b9\u30bf\u30fc\u30c8\u3067\u518d\u958b\u3067\u304d\u307e\u3059\u3002",
        Lit24);
    // The comparison uses ">" with (number number) coercion. If the score is 35 and the best is
    // 20, the best becomes 35. If they are equal, nothing is stored and Values.empty is returned.
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit37, ">")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit11,
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
      // Saves under the tag "score", the same tag Screen1$Initialize reads back, so the best score
      // survives between runs.
      runtime.callComponentMethod(Lit38, Lit39,
          LList.list2("score",
              runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit40);
      return runtime.setAndCoerceProperty$Ex(Lit41, Lit23,
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    } else {
      return Values.empty;
    }
  }

  static Procedure lambda13() {
    return lambda$Fn13;
  }

  /**
   * Same game-over steps as the procedure above, using its own type lists for the Vibrate and
   * StoreValue calls.
   */
  static Object lambda14() throws Throwable {
    runtime.callComponentMethod(Lit27, Lit28, LList.list1(Lit29), Lit42);
    runtime.callComponentMethod(Lit27, Lit15, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit33, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b2\u30fc\u30e0\u30aa\u30fc\u30d0\u30fc\u3002\u30ea\u30b9\u30bf\u30fc\u30c8\u3067\u518d\u958b\u3067\u304d\u307e\u3059\u3002",
        Lit24);
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit43, ">")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(Lit11,
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
      runtime.callComponentMethod(Lit38, Lit39,
          LList.list2("score",
              runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit44);
      return runtime.setAndCoerceProperty$Ex(Lit41, Lit23,
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    } else {
      return Values.empty;
    }
  }

  /**
   * Reset procedure: shows the best score, sets the score to 0, copies the allowance Lit7 into the
   * countdown Lit9 and shows it with a fixed suffix. It then puts the ball at (Lit3, Lit5),
   * enables and shows it, starts the timer and sets the status text.
   */
  static Object lambda15() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit41, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit12, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    // The countdown is refilled from Lit7 on each reset. With Lit7 = 15, the label shows 15
    // followed by the suffix, and the Timer handler starts counting from there.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit9,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(Lit46, Lit23,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St),
                "\u79d2"), Lit47, "join"), Lit24);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    // Enabled and Visible are both turned back on here because the game-over procedure turned both
    // off.
    runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit33, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Boolean.TRUE, Lit32);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b9\u30de\u30db\u3092\u50be\u3051\u3066\u30dc\u30fc\u30eb\u3092\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3057\u3066\u5f97\u70b9\u3057\u307e\u3059\u3002",
        Lit24);
  }

  static Procedure lambda16() {
    return lambda$Fn16;
  }

  /**
   * Same reset steps as the procedure above, using its own type list for the join.
   */
  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit41, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit12, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit22, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit9,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(Lit46, Lit23,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St),
                "\u79d2"), Lit48, "join"), Lit24);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit33, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit34, Lit35, Boolean.TRUE, Lit32);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b9\u30de\u30db\u3092\u50be\u3051\u3066\u30dc\u30fc\u30eb\u3092\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3057\u3066\u5f97\u70b9\u3057\u307e\u3059\u3002",
        Lit24);
  }

  /**
   * Black-hole procedure: plays the failure sound Lit50 and moves the ball back to (Lit3, Lit5).
   * The score and countdown are left as they are.
   */
  static Object lambda18() throws Throwable {
    runtime.callComponentMethod(Lit50, Lit15, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
  }

  static Procedure lambda19() {
    return lambda$Fn19;
  }

  static Object lambda20() throws Throwable {
    runtime.callComponentMethod(Lit50, Lit15, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit19,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), Lit18);
  }

  /**
   * Sets the form's own properties, including its app name and title. $define forces this through
   * the queued promise before any child component exists.
   */
  static Object lambda21() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit51, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit52, "RollingBall", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit53, "unspecified", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit54, Boolean.TRUE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit55, "Responsive", Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit56,
        "\u30dc\u30fc\u30eb\u3053\u308d\u304c\u3057\u30b2\u30fc\u30e0", Lit24);
  }

  /**
   * Handles Screen1.Initialize. It first runs the reset procedure, then loads the best score from
   * TinyDB with "0" as the default and shows it. The reset first shows the unloaded best (0 from
   * its start value), and the stored value then replaces it on the label.
   */
  public Object Screen1$Initialize() throws Throwable {
    // Makes this form the current one before any runtime lookup, since the global and component
    // lookups go through the current form.
    runtime.setThisForm();
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit45,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // The default "0" arrives as text. The later ">" comparison coerces both sides to numbers, so
    // a fresh install compares against 0.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit11,
        runtime.callComponentMethod(Lit38, Lit57, LList.list2("score", "0"), Lit58));
    return runtime.setAndCoerceProperty$Ex(Lit41, Lit23,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit24);
  }

  /**
   * Sets the canvas height and width to Lit64 and Lit66.
   */
  static Object lambda22() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit62, Lit63, Lit64, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit62, Lit65, Lit66, Lit18);
  }

  static Object lambda23() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit62, Lit63, Lit64, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit62, Lit65, Lit66, Lit18);
  }

  /**
   * The ball's designer properties: Interval 10, its image and a start of (200, 200). The reset
   * procedure later moves it to (290, 275).
   */
  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit71, "3DPurpleBall.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit72, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit19, Lit72, Lit18);
  }

  static Object lambda25() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit71, "3DPurpleBall.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit72, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit19, Lit72, Lit18);
  }

  /**
   * Called with the sprite the ball hit. The ball is disabled first and enabled again at the end.
   * Each of the five checks runs on its own: a black hole calls the black-hole procedure, and goal
   * 1, goal 2 and goal 3 call the score procedure with 5, 10 and 20.
   */
  public Object ボール$CollidedWith(Object $other) throws Throwable {
    // The raw argument is passed through sanitizeComponentData before any comparison.
    Object other = runtime.sanitizeComponentData($other);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.FALSE, Lit32);
    // Compares by the runtime's "=" on (any any) against the component bound under that name. An
    // unbound collision argument (a Package) raises "Unbound Variable" instead.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(other instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit74), " is not bound in the current context"), "Unbound Variable")
            : other, runtime.lookupInCurrentFormEnvironment(Lit75)), Lit76, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit49,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(other instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit74), " is not bound in the current context"), "Unbound Variable")
            : other, runtime.lookupInCurrentFormEnvironment(Lit77)), Lit78, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit49,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(other instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit74), " is not bound in the current context"), "Unbound Variable")
            : other, runtime.lookupInCurrentFormEnvironment(Lit79)), Lit80, "=") != Boolean.FALSE) {
      // Goal 1 (Lit79) scores 5. Starting from 0, the score label then shows 5.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit13,
          runtime.$Stthe$Mnnull$Mnvalue$St), Lit81);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(other instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit74), " is not bound in the current context"), "Unbound Variable")
            : other, runtime.lookupInCurrentFormEnvironment(Lit82)), Lit83, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit13,
          runtime.$Stthe$Mnnull$Mnvalue$St), Lit70);
    }
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(other instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit74), " is not bound in the current context"), "Unbound Variable")
            : other, runtime.lookupInCurrentFormEnvironment(Lit84)), Lit85, "=") != Boolean.FALSE) {
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit13,
          runtime.$Stthe$Mnnull$Mnvalue$St), Lit86);
    }
    // Enabled is restored after all checks, whichever branch ran. The return value is that of the
    // property setter.
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit31, Boolean.TRUE, Lit32);
  }

  /**
   * Goal 2 (Lit82) starts at (103, 0) with its image. The goals have no speed set here, so they
   * stay where placed.
   */
  static Object lambda26() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit82, Lit71, "10pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit82, Lit17, Lit90, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit82, Lit19, Lit10, Lit18);
  }

  static Object lambda27() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit82, Lit71, "10pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit82, Lit17, Lit90, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit82, Lit19, Lit10, Lit18);
  }

  static Object lambda28() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit84, Lit71, "20pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit84, Lit17, Lit93, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit84, Lit19, Lit10, Lit18);
  }

  static Object lambda29() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit84, Lit71, "20pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit84, Lit17, Lit93, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit84, Lit19, Lit10, Lit18);
  }

  static Object lambda30() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit71, "5pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit79, Lit17, Lit10, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit19, Lit10, Lit18);
  }

  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit79, Lit71, "5pnt.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit79, Lit17, Lit10, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit19, Lit10, Lit18);
  }

  /**
   * The first black hole: Interval 10, its image, Rotates off, Speed 4 and a start of (130, 60).
   */
  static Object lambda32() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit71, "3DBlackHole.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit98, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit99, Lit100, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit17, Lit101, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit19, Lit102, Lit18);
  }

  static Object lambda33() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit75, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit71, "3DBlackHole.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit98, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit99, Lit100, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit75, Lit17, Lit101, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit19, Lit102, Lit18);
  }

  /**
   * When the first black hole hits an edge, its Heading is turned by 180 so it travels back the
   * way it came. For example, a heading of 30 becomes 210. The edge value is sanitized but not
   * used.
   */
  public Object ブラックホール1$EdgeReached(Object $edge) throws Throwable {
    runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit104,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(Lit75, Lit104), Lit105),
            Lit106, "+"), Lit18);
  }

  /**
   * The second black hole starts with Heading 180 and Speed 3 at (130, 150). Its first edge bounce
   * turns the heading to 360.
   */
  static Object lambda34() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit77, Lit104, Lit105, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit71, "3DBlackHole.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit98, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit99, Lit110, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit17, Lit101, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit77, Lit19, Lit111, Lit18);
  }

  static Object lambda35() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit77, Lit104, Lit105, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit69, Lit70, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit71, "3DBlackHole.png", Lit24);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit98, Boolean.FALSE, Lit32);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit99, Lit110, Lit18);
    runtime.setAndCoerceProperty$Ex(Lit77, Lit17, Lit101, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit77, Lit19, Lit111, Lit18);
  }

  /**
   * Same bounce rule as the first black hole: add 180 to the current Heading of Lit77.
   */
  public Object ブラックホール2$EdgeReached(Object $edge) throws Throwable {
    runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit77, Lit104,
        runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(Lit77, Lit104), Lit105),
            Lit113, "+"), Lit18);
  }

  /**
   * Sets the width of the first arrangement to Lit66.
   */
  static Object lambda36() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit116, Lit65, Lit66, Lit18);
  }

  static Object lambda37() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit116, Lit65, Lit66, Lit18);
  }

  /**
   * Each label's designer text is a fixed string. The score, time and best-score labels start at
   * "0", a suffix and "0" until the reset procedure overwrites them.
   */
  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit119, Lit23, "\u70b9\u6570", Lit24);
  }

  static Object lambda39() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit119, Lit23, "\u70b9\u6570", Lit24);
  }

  static Object lambda40() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23, "0", Lit24);
  }

  static Object lambda41() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23, "0", Lit24);
  }

  static Object lambda42() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit124, Lit23, "\u6b8b\u308a\u6642\u9593", Lit24);
  }

  static Object lambda43() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit124, Lit23, "\u6b8b\u308a\u6642\u9593", Lit24);
  }

  static Object lambda44() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit23, "\u79d2", Lit24);
  }

  static Object lambda45() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit23, "\u79d2", Lit24);
  }

  static Object lambda46() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit129, Lit23, "\u6700\u9ad8\u5f97\u70b9", Lit24);
  }

  static Object lambda47() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit129, Lit23, "\u6700\u9ad8\u5f97\u70b9", Lit24);
  }

  static Object lambda48() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit41, Lit23, "0", Lit24);
  }

  static Object lambda49() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit41, Lit23, "0", Lit24);
  }

  /**
   * The second arrangement takes AlignHorizontal 3 and width Lit66.
   */
  static Object lambda50() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit134, Lit135, Lit110, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit134, Lit65, Lit66, Lit18);
  }

  static Object lambda51() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit134, Lit135, Lit110, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit134, Lit65, Lit66, Lit18);
  }

  static Object lambda52() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit138, Lit23, "\u30ea\u30b9\u30bf\u30fc\u30c8", Lit24);
  }

  static Object lambda53() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit138, Lit23, "\u30ea\u30b9\u30bf\u30fc\u30c8", Lit24);
  }

  /**
   * Restart only calls the reset procedure. Because the reset turns the ball and timer back on, it
   * also resumes play after game over.
   */
  public Object リスタート$Click() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit45,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * The status label uses font size 10 and a fixed starting message, which the reset procedure
   * writes again.
   */
  static Object lambda54() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit36, Lit143, Lit70, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b9\u30de\u30db\u3092\u50be\u3051\u3066\u30dc\u30fc\u30eb\u3092\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3057\u3066\u5f97\u70b9\u3057\u307e\u3059\u3002",
        Lit24);
  }

  static Object lambda55() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit36, Lit143, Lit70, Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit36, Lit23,
        "\u30b9\u30de\u30db\u3092\u50be\u3051\u3066\u30dc\u30fc\u30eb\u3092\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3057\u3066\u5f97\u70b9\u3057\u307e\u3059\u3002",
        Lit24);
  }

  /**
   * The event's azimuth, pitch and roll are sanitized but not used. The ball's Heading is taken
   * from the sensor's Angle property, and its Speed is the sensor's Magnitude × 200.
   */
  public Object 方位センサー1$OrientationChanged(Object $azimuth, Object $pitch, Object $roll) throws Throwable {
    runtime.sanitizeComponentData($azimuth);
    runtime.sanitizeComponentData($pitch);
    runtime.sanitizeComponentData($roll);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit16, Lit104, runtime.getProperty$1(Lit146, Lit148), Lit18);
    // The product uses "*" with (number number) coercion. A Magnitude of 0.5 gives Speed 100, and
    // a Magnitude of 0 stops the ball.
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit99,
        runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.getProperty$1(Lit146, Lit149), Lit72),
            Lit150, "*"), Lit18);
  }

  /**
   * Sets the file each sound component plays: success.mp3 for scoring, failure.mp3 for a black
   * hole and over.mp3 at game over.
   */
  static Object lambda56() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit154, "success.mp3", Lit24);
  }

  static Object lambda57() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit154, "success.mp3", Lit24);
  }

  static Object lambda58() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit154, "failure.mp3", Lit24);
  }

  static Object lambda59() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit154, "failure.mp3", Lit24);
  }

  static Object lambda60() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit154, "over.mp3", Lit24);
  }

  static Object lambda61() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit154, "over.mp3", Lit24);
  }

  /**
   * Each Timer event subtracts 1 from the countdown Lit9, shows it with the suffix, and calls the
   * game-over procedure once the value is 0 or less. Starting from 15, the 15th tick reaches 0.
   * The "<=" test means a countdown that is already negative still triggers it.
   */
  public Object タイマー1$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit9,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St),
                Lit162), Lit163, "-"));
    runtime.setAndCoerceProperty$Ex(Lit46, Lit23,
        runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St),
                "\u79d2"), Lit164, "join"), Lit24);
    // When the countdown is still above 0, the handler returns Values.empty and does nothing more.
    return runtime.callYailPrimitive(Scheme.numLEq,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit9, runtime.$Stthe$Mnnull$Mnvalue$St),
            Lit10), Lit165, "<=") != Boolean.FALSE
        ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit26,
            runtime.$Stthe$Mnnull$Mnvalue$St))
        : Values.empty;
  }

  /**
   * Used by dispatchGenericEvent to build an "any$" handler name from the component's class; for
   * example, ImageSprite. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * The classic-mode flag is set before super.onCreate, so it is already in place while the base
   * form sets itself up.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Has an empty body, so the messages built for it, such as in addToFormEnvironment, go nowhere.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binding a name that is already bound replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default both when the environment is still null (before run) and when the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    Environment environment = form$Mnenvironment;
    return environment != null && environment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Requires run to have created the environment. Unlike the lookup above, there is no null check.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds or replaces a global in the separate global environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. Adding the same pair twice gives two entries, and $define
   * registers both.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. $define reads the container by car, the type by cadr, the
   * name by caddr and the init thunk by cadddr, so the element order must not change.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Prepends a (symbol, thunk) list. $define reverses the queue and binds each symbol to its
   * thunk's result.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise. $define forces the queue oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime-error alert. The text comes from calling the exception's getMessage as a named
   * part. The title is the error type for a YailRuntimeError and "Runtime Error" otherwise, and
   * the button reads "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Delivers a component event to the handler bound under its full name. It returns true only when
   * the handler finishes, or stops with a StopBlocksExecution that throwName accepts. If the name
   * is not bound, the registration is removed. If the name is bound to a different object, the
   * event is ignored.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    try {
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredSymbol);
      boolean handled = false;
      if (boundInFormEnvironment) {
        // The identity check ensures that only the exact instance bound under this name triggers
        // the handler.
        if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
          // Builds the full event name from the component and event names and looks it up. It
          // gives FALSE when no handler is bound.
          Object handler = lookupHandler(registeredComponentName, eventName);
          try {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          } catch (StopBlocksExecution exception) {
            // A StopBlocksExecution counts as handled only when throwName returns something other
            // than FALSE. Otherwise handled stays false.
            if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
              handled = true;
            }
          } catch (PermissionException exception) {
            exception.printStackTrace();
            boolean isThisForm = this == componentObject;
            // This is true only when the source is this form and the event is "PermissionNeeded".
            // That case is reported as an error. Any other permission failure goes to
            // PermissionDenied with the permission named by the exception.
            if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
              processException(exception);
            } else {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
          } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            // Any other failure is logged, printed and alerted, and handled stays false, so the
            // caller sees the event as not handled.
            processException(exception);
          }
        }
      } else {
        // A registered name with no binding has its delegation removed, so later events for that
        // pair no longer reach this form.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Looks for a handler named "any$" + class simple name + "$" + event; for example,
   * "any$ImageSprite$CollidedWith". If one is bound, it is called with the component, the
   * notAlreadyHandled flag and the event arguments. A StopBlocksExecution is silently swallowed.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    Object[] nameParts = new Object[4];
    boolean isThisForm = false;
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(componentObject);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // An unbound name yields FALSE from the lookup, so nothing runs and no delegation is changed.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution exception) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject) {
          isThisForm = true;
        }
        // As in dispatchEvent, only a "PermissionNeeded" event from this form itself is reported
        // as an error. Any other permission failure goes to PermissionDenied.
        if (isThisForm ? IsEqual.apply(eventName, "PermissionNeeded") : isThisForm) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Null component or event names are passed on as null. The joined name is turned into a symbol
   * and looked up with a FALSE default, matching symbols such as Lit59 that run binds for Screen1
   * and Initialize.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * The single-argument form uses FALSE as the default, so callers test against Boolean.FALSE
   * rather than null.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Entry point that $define calls first. It swaps in a VoidConsumer so the values written in REPL
   * mode are discarded, then hands the saved consumer and any failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    // Passing the failure, or null, to runCleanup restores the saved consumer, and a failure then
    // reaches $define's catch.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves unchanged whether it is checked or
    // not. The RuntimeException return type only lets callers write throw rethrow$(e), which ends
    // control flow at that point.
    throw (T) thrown;
  }
}
