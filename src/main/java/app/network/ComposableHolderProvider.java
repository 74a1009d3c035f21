package app.network;

// DispatcherProvider가 제공하는 값을 그대로 반환.
public final class ComposableHolderProvider {
    public static final DispatcherType dispatcherType() {
        // Adds nothing of its own, so callers see exactly what DispatcherProvider returns.
        return DispatcherProvider.dispatcherType();
    }
}
