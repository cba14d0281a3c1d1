// Stands in for Kawa 1.x's gnu.lists.VoidConsumer (not served): the consumer that drops every result.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  public void writeObject(Object value) {
    // results nobody asked for are dropped
  }
}
