/*
 * A base class for iterators that cannot remove. remove is final and always throws
 * UnsupportedOperationException.
 */
package app.network;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  protected ReadOnlyIterator() {}
}
