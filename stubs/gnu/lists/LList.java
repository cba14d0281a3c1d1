// Stands in for Kawa 1.x's gnu.lists.LList (not served): a Scheme list; Empty is the empty list, a Pair the rest.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  public static LList list1(Object a) { return Pair.make(a, Empty); }

  public static LList list2(Object a, Object b) { return Pair.make(a, list1(b)); }

  public static LList list3(Object a, Object b, Object c) { return Pair.make(a, list2(b, c)); }

  public static LList list4(Object a, Object b, Object c, Object d) { return Pair.make(a, list3(b, c, d)); }

  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length - 1; i >= start; i--) {
      list = Pair.make(items[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }
}
