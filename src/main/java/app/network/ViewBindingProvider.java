/*
 * Gives out a stored Flow through the ResultProvider interface, with the element type narrowed by
 * an unchecked cast.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import android.view.View;

/**
 * ResultProvider that returns the stored stream, cast to Flow of ContentRefProvider.
 */
public final class ViewBindingProvider implements ResultProvider {

    private final View view;
    /**
     * This field is package-private and volatile, so a reassignment from another thread is seen by
     * the next get call.
     */
    volatile Flow<? extends ContentRefProvider> dataStream;

    public ViewBindingProvider(View view, Flow<? extends ContentRefProvider> dataStream) {
        this.view = view;
        this.dataStream = dataStream;
    }

    @Override
    public Flow<ContentRefProvider> get() {
        // The cast is not checked at runtime. Element types are never verified here, only when an
        // element is used.
        return (Flow<ContentRefProvider>) this.dataStream;
    }
}
