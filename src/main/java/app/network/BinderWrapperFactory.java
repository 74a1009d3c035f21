/*
 * Wraps a ListenerTarget in a ColorSelectionListenerAdapter and returns it as a
 * ColorSelectionListener.
 */
package app.network;

public final class BinderWrapperFactory {

    public static final ColorSelectionListener create(final ListenerTarget binder) {
        return (ColorSelectionListener) new ColorSelectionListenerAdapter(binder);
    }
}
