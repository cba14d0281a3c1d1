/*
 * Runs the screen's compiled procedures by selector number. Each apply method matches an argument
 * count, and each case forwards to a static member of imptask or to an instance member on $main.
 * Any selector missing from a switch goes to ModuleBody's own apply method for that count.
 * Selector 3 appears in both the one- and two-argument switches, so that lookup procedure accepts
 * either count.
 */
package com.calsanix.kaurrsuman.GetSetCash;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

// Runs the procedures that the imptask constructor makes: each selector calls its member of imptask, passing its arguments on.
public class imptask$frame extends ModuleBody {
  /**
   * The screen whose instance members the cases call. While it is null, every case that goes
   * through it throws NullPointerException, so it must be set before such a procedure runs.
   */
  public imptask $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15: return imptask.nullValue();
      // $define returns nothing, so this procedure yields null to its caller.
      case 16: $main.$define(); return null;
      case 17: return imptask.impVarInit();
      case 18: return imptask.pointsVarInit();
      case 19: return imptask.initFormProperties();
      case 20: return $main.imptask$BackPressed();
      case 21: return $main.imptask$Initialize();
      case 22: return imptask.initAdMob1Repl();
      case 23: return imptask.initAdMob1();
      case 24: return imptask.initHorizontalArrangement2Repl();
      case 25: return imptask.initHorizontalArrangement2();
      case 26: return imptask.initLabel1Repl();
      case 27: return imptask.initLabel1();
      case 28: return imptask.initHorizontalArrangement1Repl();
      case 29: return imptask.initHorizontalArrangement1();
      case 30: return imptask.initAdMob2Repl();
      case 31: return imptask.initAdMob2();
      case 32: return $main.AdMob2$AdLoaded();
      case 33: return imptask.initAdMobInterstitial1Repl();
      case 34: return imptask.initAdMobInterstitial1();
      case 35: return $main.AdMobInterstitial1$AdLoaded();
      case 36: return imptask.initClock1Repl();
      case 37: return imptask.initClock1();
      case 38: return $main.Clock1$Timer();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: $main.androidLogForm(arg1); return null;
      // The argument is cast to Symbol, so a non-symbol name throws ClassCastException before any
      // lookup.
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5: return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 10: $main.addToFormDoAfterCreation(arg1); return null;
      case 11: $main.sendError(arg1); return null;
      case 12: $main.processException(arg1); return null;
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2: $main.addToFormEnvironment((Symbol) arg1, arg2); return null;
      // With two arguments, selector 3 reaches the two-parameter overload of
      // lookupInFormEnvironment.
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
      case 7: $main.addToEvents(arg1, arg2); return null;
      case 9: $main.addToGlobalVars(arg1, arg2); return null;
      case 14: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
      // All four arguments are cast to their expected types; a wrong type throws
      // ClassCastException instead of reaching dispatchEvent.
      case 13: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
