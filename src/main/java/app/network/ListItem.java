/*
 * Class whose only usable constructor takes a byte argument that it ignores.
 */
package app.network;

public class ListItem {

  private ListItem() {
    throw null;
  }

  public ListItem(byte b) {}
}
