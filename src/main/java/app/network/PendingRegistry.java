/*
 * Keeps process-wide PendingRegistry instances in a static concurrent map, and closeAll walks the
 * map's values.
 */
package app.network;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PendingRegistry {
  private static final ConcurrentMap instances = new ConcurrentHashMap();

  static void closeAll() {
    Iterator iterator = instances.values().iterator();
    // With no instances registered, closeAll returns without doing anything.
    if (!iterator.hasNext()) {
      return;
    }
    PendingRegistry registry = (PendingRegistry) iterator.next();
    // Fails as soon as any instance is registered.
    throw null;
  }
}
