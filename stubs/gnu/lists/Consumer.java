// Stands in for Kawa 1.x's gnu.lists.Consumer (not served): where results are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
