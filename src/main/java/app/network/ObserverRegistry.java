/*
 * ObserverRegistry keeps one ConnectionHolder for each name resolved from a ContextualValue.
 * getOrCreate builds holders on demand with computeIfAbsent. Only when the OneShotFlag passed to
 * the factory reports set does it register a ConfigObservers listener, which disconnects the
 * matching holder when a change for that name arrives. anySuspended reports whether any holder for
 * the given names is suspended.
 */
package app.network;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ObserverRegistry
{
    /**
     * Keyed by the name from ContextualValue.resolveName; a concurrent map lets lookups and
     * creation run from many threads.
     */
    private final ConcurrentMap holders;
    
    private ObserverRegistry() {
        this.holders = new ConcurrentHashMap();
    }
    
    private final void registerListener(final FlagEnvironment environment, final ContextualValue contextualValue) {
        // The callback looks up the holder at notification time, so names without a holder are
        // ignored.
        ConfigObservers.register(environment.getContext(), s -> {
            final ConnectionHolder connectionHolder = (ConnectionHolder)this.holders.get(s);
            if (connectionHolder != null) {
                connectionHolder.disconnect(CloseReason.DEFAULT);
            }
        }, new RegistrationCallback(this));
    }
    
    /**
     * Null and empty collections give false; names with no holder are skipped, and the result ORs
     * the suspended state of all the rest.
     */
    final boolean anySuspended(final Collection c) {
        boolean suspended = false;
        if (c != null) {
            if (c.isEmpty()) {
                return false;
            }
            for (final String s : (Collection<String>)c) {
                final ConnectionHolder connectionHolder = (ConnectionHolder)this.holders.get(s);
                if (connectionHolder != null) {
                    suspended |= connectionHolder.isSuspended();
                }
            }
        }
        return suspended;
    }
    
    public final ConnectionHolder getOrCreate(final FlagEnvironment environment, final ContextualValue contextualValue, final String s) {
        final OneShotFlag created = new OneShotFlag(null);
        // computeIfAbsent runs the factory at most once per name, and later calls get the stored
        // holder.
        final ConnectionHolder connectionHolder = (ConnectionHolder)this.holders.computeIfAbsent(
                contextualValue.resolveName(environment.getContext()), new HolderFactory(environment, contextualValue, s, created));
        // The listener is registered only when the flag reports set, so a holder that already
        // exists adds no second listener.
        if (created.isSet()) {
            this.registerListener(environment, contextualValue);
        }
        return connectionHolder;
    }
    
    ObserverRegistry(final byte[] bytes) {
        this.holders = new ConcurrentHashMap();
    }
}
