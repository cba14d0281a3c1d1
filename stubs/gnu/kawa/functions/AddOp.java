// Stands in for Kawa 1.x's gnu.kawa.functions.AddOp (not served): "+", exact while every number is an IntNum.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp();

  public Object applyN(Object[] args) {
    IntNum exactSum = IntNum.make(0);
    double sum = 0;
    for (Object arg : args) {
      sum += ((Number) arg).doubleValue();
      exactSum = exactSum != null && arg instanceof IntNum ? IntNum.add(exactSum, (IntNum) arg) : null;
    }
    return exactSum != null ? exactSum : DFloNum.make(sum);
  }
}
