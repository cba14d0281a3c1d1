/*
 * Defines one app screen whose run(context) records global variables, form properties, components
 * and event handlers in pending lists, or applies each of them at once when the runtime reports a
 * REPL session. $define then replays those lists to bind globals, set form properties, create the
 * components, set their properties and initialize them. The Initialize handler asks two banner ad
 * components and an interstitial to load. The interstitial is shown once it loads, and the
 * AdLoaded event of AdMob2 reveals a label and enables a clock. The clock's Timer handler adds to
 * the "imp" and "points" values stored in TinyDB and then opens the "task" screen, which
 * BackPressed also opens. run must come before $define, because run fills the form environment,
 * the global-variable environment and the four lists that $define drains.
 */
package com.calsanix.kaurrsuman.GetSetCash;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class imptask extends Form implements Runnable {
  /**
   * Holds the live screen instance. run sets it to null, and $define assigns this only after run
   * has returned.
   */
  public static imptask imptask;
  /**
   * These procedure holders stay null until the constructor assigns them. run passes them to
   * addToGlobalVars and addToComponents, so an instance must be constructed before run executes.
   * They are static, so constructing a second instance overwrites the values the first one set.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod impVarInitProc = null;
  static ModuleMethod pointsVarInitProc = null;
  static ModuleMethod formPropertiesProc = null;
  static ModuleMethod adMob1InitReplProc = null;
  static ModuleMethod adMob1InitProc = null;
  static ModuleMethod horizontalArrangement2InitReplProc = null;
  static ModuleMethod horizontalArrangement2InitProc = null;
  static ModuleMethod label1InitReplProc = null;
  static ModuleMethod label1InitProc = null;
  static ModuleMethod horizontalArrangement1InitReplProc = null;
  static ModuleMethod horizontalArrangement1InitProc = null;
  static ModuleMethod adMob2InitReplProc = null;
  static ModuleMethod adMob2InitProc = null;
  static ModuleMethod adMobInterstitial1InitReplProc = null;
  static ModuleMethod adMobInterstitial1InitProc = null;
  static ModuleMethod clock1InitReplProc = null;
  static ModuleMethod clock1InitProc = null;
  /**
   * Symbols naming runtime hooks, components, properties, methods and handlers. They are passed to
   * the runtime's property and method calls and serve as keys in the form and global-variable
   * environments.
   */
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * Every component type name appears twice, once with a _REPL twin holding the same class name.
   * The REPL branch of run uses the twin, and the other copy goes into the component list, where
   * $define hands it to Invoke.make.
   */
  static final FString TINYDB_TYPE;
  static final FString TINYDB_TYPE_REPL;
  static final SimpleSymbol SYM_TIMER;
  static final SimpleSymbol SYM_CLOCK1_TIMER;
  static final SimpleSymbol SYM_TEXT;
  /**
   * These position-tagged lists give the expected argument types for a component method or
   * primitive call, one entry per argument. GET_IMP_ARG_TYPES, for example, is (text any), which
   * matches GetValue("imp", "0").
   */
  static final PairWithPosition TIMER_SCREEN_ARG_TYPES;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_NUMBER;
  static final PairWithPosition SHOW_ALERT_ARG_TYPES;
  static final SimpleSymbol SYM_SHOW_ALERT;
  static final PairWithPosition VIBRATE_ARG_TYPES;
  /**
   * Passed as the single number argument of Player1.Vibrate in the Timer handler.
   */
  static final IntNum VIBRATE_DURATION;
  static final SimpleSymbol SYM_VIBRATE;
  static final PairWithPosition STORE_POINTS_ARG_TYPES;
  static final PairWithPosition ADD_POINTS_ARG_TYPES;
  /**
   * Added to the stored points total on each Timer event. It is a floating-point number, so the
   * total becomes fractional: starting from 0 it goes to 0.02, then 0.04.
   */
  static final DFloNum POINTS_INCREMENT;
  static final PairWithPosition GET_POINTS_ARG_TYPES;
  static final PairWithPosition STORE_IMP_ARG_TYPES;
  static final SimpleSymbol SYM_STORE_VALUE;
  static final PairWithPosition ADD_IMP_ARG_TYPES;
  static final PairWithPosition GET_IMP_ARG_TYPES;
  static final SimpleSymbol SYM_GET_VALUE;
  static final SimpleSymbol SYM_TINYDB1;
  static final FString CLOCK_TYPE;
  /**
   * Becomes Clock1's TimerInterval when its property thunk runs.
   */
  static final IntNum TIMER_INTERVAL;
  static final SimpleSymbol SYM_TIMER_INTERVAL;
  static final SimpleSymbol SYM_TIMER_ALWAYS_FIRES;
  static final FString CLOCK_TYPE_REPL;
  static final FString PLAYER_TYPE;
  static final SimpleSymbol SYM_PLAYER1;
  static final FString PLAYER_TYPE_REPL;
  static final FString NOTIFIER_TYPE;
  static final SimpleSymbol SYM_NOTIFIER1;
  static final FString NOTIFIER_TYPE_REPL;
  static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1_AD_LOADED;
  static final SimpleSymbol SYM_SHOW_INTERSTITIAL_AD;
  static final FString ADMOB_INTERSTITIAL_TYPE;
  static final FString ADMOB_INTERSTITIAL_TYPE_REPL;
  static final SimpleSymbol SYM_AD_LOADED;
  static final SimpleSymbol SYM_ADMOB2_AD_LOADED;
  static final SimpleSymbol SYM_TIMER_ENABLED;
  static final SimpleSymbol SYM_CLOCK1;
  static final FString ADMOB2_TYPE;
  static final FString ADMOB2_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final FString LABEL_TYPE;
  static final SimpleSymbol SYM_VISIBLE;
  static final IntNum LABEL_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  /**
   * Serves as the increment for the stored "imp" count in the Timer handler and as Label1's
   * TextAlignment value.
   */
  static final IntNum ONE;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final SimpleSymbol SYM_TEXT_PROPERTY;
  static final IntNum LABEL_WIDTH;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum LABEL_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final IntNum LABEL_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_LABEL1;
  static final FString LABEL_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final IntNum ARRANGEMENT_HEIGHT;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final FString ADMOB1_TYPE;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final FString ADMOB1_TYPE_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_IMPTASK_INITIALIZE;
  static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
  static final SimpleSymbol SYM_ADMOB2;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_ADMOB1;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_IMPTASK_BACK_PRESSED;
  static final PairWithPosition BACK_SCREEN_ARG_TYPES;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SIZING;
  static final IntNum FORM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final IntNum FORM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  /**
   * Names of the two global variables, g$points and g$imp. The Timer handler sets them and then
   * reads them back.
   */
  static final SimpleSymbol pointsVar;
  static final SimpleSymbol impVar;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_IMPTASK;
  /**
   * run sets this flag to FALSE. No shown code reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field is null until $define creates the component and stores it by name through
   * SlotSet. Each field name must therefore match the text of its symbol exactly, for example
   * Label1.
   */
  public AdMob AdMob1;
  public AdMob AdMob2;
  public AdMobInterstitial AdMobInterstitial1;
  public Clock Clock1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public Notifier Notifier1;
  public Player Player1;
  public TinyDB TinyDB1;
  /**
   * Pending work lists filled by run. The add methods prepend to them, so $define reverses the
   * global-variable, after-creation and component lists to recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for $define and the event handlers. run binds each handler in the form
   * environment under a name such as Clock1$Timer, which is the name lookupHandler later searches
   * for.
   */
  public final ModuleMethod $define;
  public final ModuleMethod imptask$BackPressed;
  public final ModuleMethod imptask$Initialize;
  public final ModuleMethod AdMob2$AdLoaded;
  public final ModuleMethod AdMobInterstitial1$AdLoaded;
  public final ModuleMethod Clock1$Timer;

  static
  {
    // Any Throwable thrown while building the constants is passed on unchanged by rethrow, so
    // class initialization fails with the original error.
    try
    {
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      TINYDB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINYDB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      TIMER_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 435114);
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SHOW_ALERT_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 435022);
      SYM_SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      VIBRATE_ARG_TYPES = PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434924);
      VIBRATE_DURATION = IntNum.make(700);
      SYM_VIBRATE = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      STORE_POINTS_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
          PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434852),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434846);
      ADD_POINTS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434737),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434729);
      POINTS_INCREMENT = DFloNum.make(0.02);
      GET_POINTS_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
          PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434715),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434709);
      STORE_IMP_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
          PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434564),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434558);
      SYM_STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      ADD_IMP_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434455),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434447);
      GET_IMP_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
          PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434436),
          "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 434430);
      SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      SYM_TINYDB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_INTERVAL = IntNum.make(8000);
      SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      SYM_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      PLAYER_TYPE = new FString("com.google.appinventor.components.runtime.Player");
      SYM_PLAYER1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
      PLAYER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Player");
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      SYM_ADMOB_INTERSTITIAL1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
      SYM_SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      ADMOB_INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      ADMOB_INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      SYM_ADMOB2_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMob2$AdLoaded").readResolve();
      SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      ADMOB2_TYPE = new FString("com.google.appinventor.components.runtime.AdMob");
      ADMOB2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMob");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      LABEL_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      ONE = IntNum.make(1);
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL_WIDTH = IntNum.make(-1050);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      LABEL_FONT_SIZE = IntNum.make(50);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL_BACKGROUND_COLOR = IntNum.make(new int[] { -12303292, 0 });
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ARRANGEMENT_HEIGHT = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ADMOB1_TYPE = new FString("com.google.appinventor.components.runtime.AdMob");
      SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      ADMOB1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMob");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_IMPTASK_INITIALIZE = (SimpleSymbol) new SimpleSymbol("imptask$Initialize").readResolve();
      SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
      SYM_ADMOB2 = (SimpleSymbol) new SimpleSymbol("AdMob2").readResolve();
      SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SYM_ADMOB1 = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_IMPTASK_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("imptask$BackPressed").readResolve();
      BACK_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1539758648413_0.7833107611776472-0/youngandroidproject/../src/com/calsanix/exampleuser/GetSetCash/imptask.yail", 86091);
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      FORM_BACKGROUND_COLOR = IntNum.make(new int[] { -12627531, 0 });
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      FORM_ALIGN_HORIZONTAL = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      pointsVar = (SimpleSymbol) new SimpleSymbol("g$points").readResolve();
      impVar = (SimpleSymbol) new SimpleSymbol("g$imp").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_IMPTASK = (SimpleSymbol) new SimpleSymbol("imptask").readResolve();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public final void run(CallContext context) throws Throwable
  {
    // REPL branches write their results to this consumer. When the no-argument run() is the
    // caller, it has already swapped in VoidConsumer, so those results are discarded.
    Consumer result = context.consumer;
    // Runs the runtime module body so that runtime fields such as the REPL flag are in place
    // before they are read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol ("imptask"), and the global
    // environment gets that name plus "-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_IMPTASK));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_IMPTASK), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null? null : globalVarsName.toString());
    imptask = null;
    form$Mnname$Mnsymbol = SYM_IMPTASK;
    // All four lists are reset to empty so that anything queued here starts from a clean list
    // before $define reads it.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as true. In a REPL session, g$imp is bound
    // immediately to the text "0". Otherwise its name is queued together with impVarInitProc, and
    // $define calls that procedure later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(impVar, "0"), result);
    } else {
      addToGlobalVars(impVar, impVarInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pointsVar, "0"), result);
    } else {
      addToGlobalVars(pointsVar, pointsVarInitProc);
    }
    // In a REPL session the six form properties are set right away. Otherwise formPropertiesProc
    // is wrapped in a Promise, which $define forces after the global variables are bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_ALIGN_HORIZONTAL, FORM_ALIGN_HORIZONTAL, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_APP_NAME, "GetSetCash", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_SIZING, "Responsive", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_TITLE, "imptask", SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(formPropertiesProc));
    }
    // Each handler is bound under its full event name in both modes. Only the non-REPL mode defers
    // the dispatcher registration, by queuing a (component . event) pair that $define registers.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_IMPTASK_BACK_PRESSED, imptask$BackPressed);
    } else {
      addToFormEnvironment(SYM_IMPTASK_BACK_PRESSED, imptask$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "imptask", "BackPressed");
    } else {
      addToEvents(SYM_IMPTASK, SYM_BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_IMPTASK_INITIALIZE, imptask$Initialize);
    } else {
      addToFormEnvironment(SYM_IMPTASK_INITIALIZE, imptask$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "imptask", "Initialize");
    } else {
      addToEvents(SYM_IMPTASK, SYM_INITIALIZE);
    }
    // Every component is queued with SYM_IMPTASK as its container. $define binds that symbol to
    // the form before creating components, so the container lookup yields this screen.
    AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, ADMOB1_TYPE_REPL, SYM_ADMOB1, adMob1InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, ADMOB1_TYPE, SYM_ADMOB1, adMob1InitProc);
    }
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, HORIZONTAL_ARRANGEMENT2_TYPE, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitProc);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, LABEL_TYPE_REPL, SYM_LABEL1, label1InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, LABEL_TYPE, SYM_LABEL1, label1InitProc);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, HORIZONTAL_ARRANGEMENT1_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitProc);
    }
    AdMob2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, ADMOB2_TYPE_REPL, SYM_ADMOB2, adMob2InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, ADMOB2_TYPE, SYM_ADMOB2, adMob2InitProc);
    }
    // The AdLoaded handler is bound right after AdMob2 is queued. Binding it does not depend on
    // the component existing, because dispatchEvent resolves handlers by name only when an event
    // fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ADMOB2_AD_LOADED, AdMob2$AdLoaded);
    } else {
      addToFormEnvironment(SYM_ADMOB2_AD_LOADED, AdMob2$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob2", "AdLoaded");
    } else {
      addToEvents(SYM_ADMOB2, SYM_AD_LOADED);
    }
    AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, ADMOB_INTERSTITIAL_TYPE_REPL, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, ADMOB_INTERSTITIAL_TYPE, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ADMOB_INTERSTITIAL1_AD_LOADED, AdMobInterstitial1$AdLoaded);
    } else {
      addToFormEnvironment(SYM_ADMOB_INTERSTITIAL1_AD_LOADED, AdMobInterstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdLoaded");
    } else {
      addToEvents(SYM_ADMOB_INTERSTITIAL1, SYM_AD_LOADED);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1, Player1 and TinyDB1 are queued with Boolean.FALSE instead of an init procedure,
      // so $define skips their property pass.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, NOTIFIER_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_IMPTASK, NOTIFIER_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
    }
    Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, PLAYER_TYPE_REPL, SYM_PLAYER1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_IMPTASK, PLAYER_TYPE, SYM_PLAYER1, Boolean.FALSE);
    }
    // Clock1 is queued after the ad components. Its init procedure leaves the timer disabled, and
    // only the AdMob2 AdLoaded handler enables it.
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, CLOCK_TYPE_REPL, SYM_CLOCK1, clock1InitReplProc), result);
    } else {
      addToComponents(SYM_IMPTASK, CLOCK_TYPE, SYM_CLOCK1, clock1InitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
    } else {
      addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(SYM_CLOCK1, SYM_TIMER);
    }
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_IMPTASK, TINYDB_TYPE_REPL, SYM_TINYDB1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_IMPTASK, TINYDB_TYPE, SYM_TINYDB1, Boolean.FALSE);
    }
    // Called last, after every event, global variable and component has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * The initial value is the text "0". The Timer handler replaces it with a sum before it reads it
   * back, so this text never reaches the arithmetic there.
   */
  static String impVarInit() { return "0"; }

  static String pointsVarInit() { return "0"; }

  /**
   * Applies the same six form property settings as the REPL branch of run. It returns the result
   * of the last setter. $define forces it, wrapped in a Promise, before any component exists.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_ALIGN_HORIZONTAL, FORM_ALIGN_HORIZONTAL, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_APP_NAME, "GetSetCash", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_BACKGROUND_COLOR, FORM_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_SIZING, "Responsive", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_TITLE, "imptask", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_IMPTASK, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * setThisForm runs first so that the runtime resolves names against this screen. The handler
   * then opens the screen named "task", and its result is the primitive's return value.
   */
  public Object imptask$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("task"), BACK_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Starts loading for AdMob1, AdMob2 and AdMobInterstitial1 in that order. Their AdLoaded events,
   * handled below, continue the flow for AdMob2 and the interstitial only.
   */
  public Object imptask$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_ADMOB1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(SYM_ADMOB2, SYM_LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * The REPL and non-REPL versions of each component initializer are identical. run picks one of
   * them depending on the session type. Both AdMob1 initializers set AdUnitID to the literal text
   * shown here.
   */
  static Object initAdMob1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  static Object initAdMob1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  /**
   * Sets the Height property of HorizontalArrangement2 to ARRANGEMENT_HEIGHT.
   * HorizontalArrangement1 receives the same value below.
   */
  static Object initHorizontalArrangement2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, ARRANGEMENT_HEIGHT, SYM_NUMBER);
  }

  static Object initHorizontalArrangement2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_HEIGHT, ARRANGEMENT_HEIGHT, SYM_NUMBER);
  }

  /**
   * Label1 starts hidden with the text "Wait". The AdMob2 AdLoaded handler shows it, and the Timer
   * handler hides it again.
   */
  static Object initLabel1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, LABEL_WIDTH, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Wait", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object initLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, LABEL_WIDTH, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Wait", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object initHorizontalArrangement1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, ARRANGEMENT_HEIGHT, SYM_NUMBER);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, ARRANGEMENT_HEIGHT, SYM_NUMBER);
  }

  /**
   * AdMob2 uses the same AdUnitID text as AdMob1.
   */
  static Object initAdMob2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB2, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  static Object initAdMob2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB2, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  /**
   * Reveals Label1 and enables Clock1. Clock1 starts disabled, and no other shown handler enables
   * it, so the Timer handler can run only after AdMob2 has reported AdLoaded.
   */
  public Object AdMob2$AdLoaded() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
  }

  /**
   * The interstitial receives its own AdUnitID text, which differs from the banner text.
   */
  static Object initAdMobInterstitial1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT);
  }

  static Object initAdMobInterstitial1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", SYM_TEXT);
  }

  /**
   * Shows the interstitial as soon as it reports that it has loaded. No other condition is checked
   * first.
   */
  public Object AdMobInterstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
  }

  /**
   * Clock1 is created disabled and with TimerAlwaysFires set to FALSE, with TIMER_INTERVAL as its
   * interval. Timer events begin only once AdMob2's handler enables it.
   */
  static Object initClock1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL, SYM_NUMBER);
  }

  static Object initClock1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ALWAYS_FIRES, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL, SYM_NUMBER);
  }

  // After the wait, adds one impression and 0.02 points to the stored totals, then returns to the task screen.
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // The timer is disabled first, so Timer cannot fire again for this screen after this handler
    // leaves it.
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    // Reads "imp" from TinyDB, with a default of "0", and adds ONE as a number-by-number sum, then
    // binds the result to g$imp. With nothing stored, the sum is 0 + 1 = 1, and a stored 4 becomes
    // 5.
    runtime.addGlobalVarToCurrentFormEnvironment(impVar,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.callComponentMethod(SYM_TINYDB1, SYM_GET_VALUE, LList.list2("imp", "0"), GET_IMP_ARG_TYPES), ONE), ADD_IMP_ARG_TYPES,
        "+"));
    // Stores the value read back from g$imp, not the sum itself. If g$imp were unbound, the lookup
    // would fall back to the runtime's null value.
    runtime.callComponentMethod(SYM_TINYDB1, SYM_STORE_VALUE,
        LList.list2("imp",
        runtime.lookupGlobalVarInCurrentFormEnvironment(impVar, runtime.$Stthe$Mnnull$Mnvalue$St)), STORE_IMP_ARG_TYPES);
    // Follows the same pattern for points with POINTS_INCREMENT. With no stored value, "0" + 0.02
    // gives 0.02, and the next event gives 0.04.
    runtime.addGlobalVarToCurrentFormEnvironment(pointsVar,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.callComponentMethod(SYM_TINYDB1, SYM_GET_VALUE, LList.list2("points", "0"), GET_POINTS_ARG_TYPES), POINTS_INCREMENT), ADD_POINTS_ARG_TYPES,
        "+"));
    runtime.callComponentMethod(SYM_TINYDB1, SYM_STORE_VALUE,
        LList.list2("points",
        runtime.lookupGlobalVarInCurrentFormEnvironment(pointsVar, runtime.$Stthe$Mnnull$Mnvalue$St)), STORE_POINTS_ARG_TYPES);
    // After both totals are stored, the handler vibrates with VIBRATE_DURATION and shows the alert
    // "View Success". It then opens "task", returning the value of that primitive call.
    runtime.callComponentMethod(SYM_PLAYER1, SYM_VIBRATE, LList.list1(VIBRATE_DURATION), VIBRATE_ARG_TYPES);
    runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_ALERT, LList.list1("View Success"), SHOW_ALERT_ARG_TYPES);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("task"), TIMER_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Procedure object that exposes androidLogForm to the frame under the name android-log-form.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  /**
   * The body is empty, so the messages passed in by the environment helpers and the exception
   * paths produce no output.
   */
  public void androidLogForm(Object message)
  {
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * The message is formatted before put is called. This binds the form itself, every created
   * component and every event handler by name. dispatchEvent and lookupHandler read those
   * bindings.
   */
  public void addToFormEnvironment(Symbol name, Object component)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, form$Mnenvironment, component}));
    form$Mnenvironment.put(name, component);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * Returns defaultValue when the environment has not been created yet or when the name is
   * unbound. Otherwise it returns the bound value.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(name))?
           form$Mnenvironment.get(name) :
           defaultValue;
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Requires form$Mnenvironment to exist. Unlike lookupInFormEnvironment, there is no null check
   * here, so run must have executed first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  /**
   * $define calls this once per queued global variable, passing the value its init procedure
   * returned.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, global$Mnvar$Mnenvironment, value}));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered in the reverse of the order run queued them.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  /**
   * Each entry is the list (container type name init), which $define reads back with car, cadr,
   * caddr and cadddr. The init slot is either a procedure or Boolean.FALSE.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  /**
   * Each entry is (name init). $define reads the name with car and the init procedure with cadr.
   */
  public void addToGlobalVars(Object name, Object thunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * run queues Promise objects here, and $define forces each of them once, in the order they were
   * queued.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod send$Mnerror;

  public void sendError(Object error)
  {
    // Passes the error's text to RetValManager. A null error is passed on as null.
    RetValManager.sendError(error == null? null : error.toString());
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Obtains the message by calling getMessage on the exception through a named-part lookup. It
   * then raises a runtime error alert titled with the YailRuntimeError's error type, or "Runtime
   * Error" for any other kind, with an "End Application" button. Any failure inside is rethrown
   * unchanged.
   */
  public void processException(Object exception)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null? null : message.toString(), exception instanceof YailRuntimeError? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public final ModuleMethod dispatchEvent;

  /**
   * Runs the handler only when the component's name is bound to this exact component instance. If
   * the name is unbound, it unregisters the (component, event) pair so later events for that pair
   * skip this form. If the name is bound to some other object, it returns false without
   * unregistering.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // For example, when Clock1 fires Timer, the symbol Clock1 is bound to the Clock1 instance by
    // $define. lookupHandler then finds the procedure that run bound under Clock1$Timer.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);

    if (isBoundInFormEnvironment(componentSymbol))
    {
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        Object handler = lookupHandler(componentName, eventName);

        try
        {
          // The event arguments are passed as a list. Each handler here takes none, so an event
          // that carries arguments fails the call and ends in the catch.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));

          return true;
        }
        catch (Throwable e)
        {
          // A handler failure is logged, printed and shown through processException. The method
          // then falls through and returns false, just as it does for a component that does not
          // match.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }

    return false;
  }

  public final ModuleMethod lookup$Mnhandler;

  /**
   * Builds the full event name from the two names, converting null to null strings, and looks it
   * up. A missing handler yields Boolean.FALSE, which dispatchEvent then fails to apply.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null?
                                                                                             null :
                                                                                             componentName.toString(), eventName == null?
                                                                                                                           null : eventName.toString())));
  }

  // Builds the screen: registers events, creates global variables, applies form properties and creates the components.
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language before run and the apply calls below, which rely on
      // Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run is logged and alerted, but construction continues with whatever was
        // queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Assigned only after run, because run resets the field to null.
      imptask = this;
      // Binds the form under imptask so that component entries whose container is SYM_IMPTASK
      // resolve to this form.
      addToFormEnvironment(SYM_IMPTASK, this);
      for (Object node = events$Mnto$Mnregister; node != LList.Empty; node = ((Pair) node).getCdr())
      {
        Object eventInfo = ((Pair) node).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null? null : eventName.toString());
      }
      try
      {
        // *the-null-value* is queued last, so after the reverse it is bound after g$imp and
        // g$points. Its procedure returns null.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueProc);
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        for (Object node = varValPairs; node != LList.Empty; node = ((Pair) node).getCdr())
        {
          Object varVal = ((Pair) node).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Calls each init procedure with no arguments and binds the result. For example, g$imp
          // is bound to the text "0".
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object node = lists.reverse(form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = ((Pair) node).getCdr())
        {
          // Forcing the promise runs initFormProperties. That sets properties on the form itself,
          // which is why it can run before any component exists.
          misc.force(((Pair) node).getCar());
        }
        // Three passes use the same reversed list: first create every component, then run every
        // property procedure, then initialize every component. Creation follows declaration order:
        // AdMob1, HorizontalArrangement2, Label1, HorizontalArrangement1, AdMob2,
        // AdMobInterstitial1, Notifier1, Player1, Clock1, TinyDB1.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr())
        {
          Object componentInfo = ((Pair) node).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Constructs the component from its type name, passing the container (this form) as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the field with the same name as its symbol, which is why the
          // field names must match.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr())
        {
          Object componentInfo = ((Pair) node).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries queued with Boolean.FALSE have no properties to set and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr())
        {
          Object componentInfo = ((Pair) node).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize. This happens
          // only after every component has been created and configured.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // A YailRuntimeError raised in these passes is alerted, and construction stops there. Any
        // other Throwable reaches the outer catch and is rethrown.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Converts each argument symbol to its text, building a reversed list. It then restores the
   * order and applies string-append to the texts and turns the result into a symbol. For example,
   * arguments a and b give the symbol ab. An argument that is not a Symbol fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object node = symbols;
    while (node != LList.Empty) {
      Pair pair = (Pair) node;
      node = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Init procedure for *the-null-value*. $define binds the result, which is null.
   */
  static Object nullValue() { return null; }

  public imptask()
  {
    // Registers this module first, then creates the frame and points it at this instance. Each
    // procedure object below is given a distinct index, which the frame uses to pick the method to
    // call.
    ModuleInfo.register(this);
    imptask$frame frame = new imptask$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime8944481311713583637.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    impVarInitProc = new ModuleMethod(frame, 17, null, 0);
    pointsVarInitProc = new ModuleMethod(frame, 18, null, 0);
    formPropertiesProc = new ModuleMethod(frame, 19, null, 0);
    imptask$BackPressed = new ModuleMethod(frame, 20, SYM_IMPTASK_BACK_PRESSED, 0);
    imptask$Initialize = new ModuleMethod(frame, 21, SYM_IMPTASK_INITIALIZE, 0);
    adMob1InitReplProc = new ModuleMethod(frame, 22, null, 0);
    adMob1InitProc = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement2InitReplProc = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement2InitProc = new ModuleMethod(frame, 25, null, 0);
    label1InitReplProc = new ModuleMethod(frame, 26, null, 0);
    label1InitProc = new ModuleMethod(frame, 27, null, 0);
    horizontalArrangement1InitReplProc = new ModuleMethod(frame, 28, null, 0);
    horizontalArrangement1InitProc = new ModuleMethod(frame, 29, null, 0);
    adMob2InitReplProc = new ModuleMethod(frame, 30, null, 0);
    adMob2InitProc = new ModuleMethod(frame, 31, null, 0);
    AdMob2$AdLoaded = new ModuleMethod(frame, 32, SYM_ADMOB2_AD_LOADED, 0);
    adMobInterstitial1InitReplProc = new ModuleMethod(frame, 33, null, 0);
    adMobInterstitial1InitProc = new ModuleMethod(frame, 34, null, 0);
    AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 35, SYM_ADMOB_INTERSTITIAL1_AD_LOADED, 0);
    clock1InitReplProc = new ModuleMethod(frame, 36, null, 0);
    clock1InitProc = new ModuleMethod(frame, 37, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 38, SYM_CLOCK1_TIMER, 0);
  }

  /**
   * Uses Boolean.FALSE as the default. An unbound name can therefore never be identical to a
   * component in dispatchEvent's check.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Swaps in VoidConsumer so the values written in the REPL branches of run are discarded.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // Gives runCleanup the saved consumer and any failure from run(context), whether or not run
    // succeeded.
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws the given Throwable through an unchecked cast, so checked exceptions need no throws
   * clause. It never returns normally. Its RuntimeException return type lets callers write throw
   * rethrow(x), which tells the compiler that the path ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T{
    throw (T) exception; }
}
