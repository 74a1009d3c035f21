package app.network;

import android.view.View;

/**
 * ResultProvider that returns the stored stream, cast to DataStream of ContentRefProvider.
 */
public final class ViewBindingProvider implements ResultProvider {

    private final View view;
    /**
     * Volatile, so a reassignment is visible to get() on other threads.
     */
    volatile DataStream<? extends ContentRefProvider> dataStream;

    public ViewBindingProvider(View view, DataStream<? extends ContentRefProvider> dataStream) {
        this.view = view;
        this.dataStream = dataStream;
    }

    @Override
    public DataStream<ContentRefProvider> get() {
        return (DataStream<ContentRefProvider>) this.dataStream;
    }
}
