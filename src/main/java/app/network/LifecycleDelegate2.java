/*
 * Contract that exposes flag, loading, button and group state as value streams. It also accepts
 * product detail, loading, progress, timeout, failure, suspension, scheduling, visibility and
 * reset commands, and setProductDetail comes with or without an enabled flag.
 */
package app.network;

public interface LifecycleDelegate2 {
    ValueStream<FlagSet> flagState();

    boolean isFactoryReady();

    ValueStream<Boolean> loadingState();

    ValueStream<OrderButtonFlags> buttonState();

    void setProductDetail(ProductWrapper.ProductDetail detail);

    void setProductDetail(ProductWrapper.ProductDetail detail, boolean enabled);

    void setLoading(boolean loading);

    void updateProgress(int progress, long time);

    void setTimeout(long timeout);

    void onFailed();

    void onSuspended();

    void scheduleAfter(long delay);

    void onProductDetail(ProductWrapper.ProductDetail detail, boolean enabled);

    void setVisible(boolean visible);

    void reset();

    ValueStream<OrderGroup> groupState();
}
