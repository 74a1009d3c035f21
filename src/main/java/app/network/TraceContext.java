/*
 * Holds a sampled flag, a parent trace node and a context key.
 */
package app.network;

public final class TraceContext {
    boolean sampled = false;
    TraceNode parent = null;
    public final ContextKey key = null;

    TraceContext(boolean sampled) {
    }
}
