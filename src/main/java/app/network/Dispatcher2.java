/*
 * Abstract chained builder: each setter returns the builder, and build() produces a Protocol.
 */
package app.network;

public abstract class Dispatcher2 {
    public abstract Protocol build();

    public abstract Dispatcher2 setEnabled(boolean enabled);

    public abstract Dispatcher2 setFlags(int flags);

    abstract Dispatcher2 setIndex(int index);
}
