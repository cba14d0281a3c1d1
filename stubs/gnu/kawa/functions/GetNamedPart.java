// Stands in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (not served): (object:name) gives a procedure that calls that method.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  public Object applyN(Object[] args) {
    Object target = args[0];
    String methodName = args[1].toString();
    return new Procedure() {
      public Object applyN(Object[] methodArgs) throws Throwable { return Invoke.invoke(target, methodName, methodArgs); }
    };
  }
}
