/*
 * Keeps one registry, reachable through the static instance, with an id-sorted concurrent map and
 * two concurrent hash maps. remove deletes an entry only from the id-sorted map, using the id
 * value of the reference as the key. The class logger is also used by TlsSessionInfo when a peer
 * certificate is unavailable.
 */
package app.network;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ChannelzRegistry {
  static final Logger logger = Logger.getLogger(ChannelzRegistry.class.getName());
  static final ChannelzRegistry instance = new ChannelzRegistry();
  /**
   * A skip-list map keeps entries ordered by their Long id keys, and it is the only map that
   * remove touches.
   */
  final ConcurrentNavigableMap sortedById;
  final ConcurrentMap byName;
  final ConcurrentMap byKey;

  public ChannelzRegistry() {
    new ConcurrentSkipListMap();
    ConcurrentSkipListMap map = new ConcurrentSkipListMap();
    this.sortedById = map;
    this.byName = new ConcurrentHashMap();
    this.byKey = new ConcurrentHashMap();
    new ConcurrentHashMap();
  }

  public final void remove(IdentifiedRef ref) {
    // Long.valueOf boxes the primitive id so it compares equal to the Long keys in the skip list;
    // the removed entry is cast but not used afterwards.
    IdentifiedRef removed = (IdentifiedRef) this.sortedById.remove(Long.valueOf(ref.id().value()));
  }
}
