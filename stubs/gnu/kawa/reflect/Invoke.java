// Stands in for Kawa 1.x's gnu.kawa.reflect.Invoke (not served): make constructs a class by name;
// invoke calls a public method by name. Numbers are narrowed to the parameter's type, strings made Java strings.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] rest = Arrays.copyOfRange(args, 1, args.length);
    // In this stub the first constructor whose parameters fit is used, in whatever order
    // getConstructors returns them, and arguments are narrowed to match; Kawa instead ranks the
    // applicable constructors and picks the most specific one.
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convert(constructor.getParameterTypes(), rest);
      if (converted != null) {
        try {
          return constructor.newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(rest));
  }

  public static Object invoke(Object target, String methodName, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      Object[] converted = method.getName().equals(methodName) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null) {
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + methodName + Arrays.toString(args));
  }

  /** The arguments as the parameters take them, or null where they don't fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
      Object arg = args[i];
      if (arg instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(arg)) {
        Number number = (Number) arg;
        arg = type == Integer.class ? number.intValue() : type == Long.class ? number.longValue()
            : type == Float.class ? number.floatValue() : type == Double.class ? (Object) number.doubleValue() : arg;
      } else if (arg instanceof CharSequence && type == String.class) {
        arg = arg.toString();
      }
      if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
        return null;
      }
      converted[i] = arg;
    }
    return converted;
  }
}
