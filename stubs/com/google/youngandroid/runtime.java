// Stands in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (runtime.scm compiled by Kawa; not served):
// the members a built screen calls. Components are found by name in the current form's environment, and each
// argument is coerced to its type (text, number, boolean, any) before the Java method is called with it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
  private static final Object NON_COERCIBLE = new Object();

  /** The module's body: this is a built app, not the live-blocks REPL. */
  public void run() { $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE; }

  public static void initRuntime() { setThisForm(); }

  public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

  @Override
  public Object apply1(ModuleMethod method, Object screenName) {
    // Every one-argument call switches screens here whatever its selector, whereas a compiled Kawa
    // module dispatches on the selector.
    Form.switchForm(screenName.toString());
    return null;
  }

  private static Environment formEnvironment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = formEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Creates a component in its container while the blocks run live, and sets its properties. */
  public static Object addComponentWithinRepl(Symbol containerName, Object componentType, Symbol componentName, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(componentType, formEnvironment("form$Mnenvironment").get(containerName));
    addToCurrentFormEnvironment(componentName, component);
    return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
  }

  public static Object callComponentMethod(Object componentName, Symbol methodName, LList args, LList types) throws Throwable {
    Object component = formEnvironment("form$Mnenvironment").get((Symbol) componentName);
    Procedure method = (Procedure) GetNamedPart.getNamedPart.apply2(component, methodName);
    return method.applyN(coerceArgs(methodName.toString(), args, types));
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Symbol propertyName, Object value, Symbol type)
      throws Throwable {
    return callComponentMethod(componentName, propertyName, LList.list1(value), LList.list1(type));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    return primitive.applyN(coerceArgs(name, args, types));
  }

  private static Object[] coerceArgs(String operation, LList args, LList types) {
    List<Object> coerced = new ArrayList<>();
    List<Object> given = new ArrayList<>();
    Object type = types;
    for (Object node = args; node != LList.Empty; node = ((Pair) node).getCdr(), type = ((Pair) type).getCdr()) {
      Object arg = ((Pair) node).getCar();
      given.add(arg);
      coerced.add(coerce(arg, ((Pair) type).getCar().toString()));
    }
    if (coerced.contains(NON_COERCIBLE)) {
      throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + given, "Bad arguments to " + operation);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object arg, String type) {
    switch (type) {
      case "text":
        // Numbers become text through toString here, whereas App Inventor's runtime formats
        // numbers its own way.
        return arg == null ? NON_COERCIBLE : arg.toString();
      case "boolean":
        return arg instanceof Boolean ? arg : NON_COERCIBLE;
      case "number":
        if (arg instanceof IntNum || arg instanceof DFloNum) {
          return arg;
        }
        String text = String.valueOf(arg).trim();
        if (text.matches("[-+]?\\d+")) {
          return IntNum.valueOf(text);
        }
        return text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? DFloNum.make(Double.parseDouble(text)) : NON_COERCIBLE;
      default:
        // Other types, such as list or component, pass through unchanged in this stub, whereas App
        // Inventor's runtime coerces them too.
        return arg;
    }
  }
}
