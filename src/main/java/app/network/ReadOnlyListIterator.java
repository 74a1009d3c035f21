/*
 * Extends the same guard to ListIterator: add and set are final and throw, so subclasses supply
 * only navigation and reads.
 */
package app.network;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
  @Override
  @Deprecated
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

  protected ReadOnlyListIterator() {}
}
