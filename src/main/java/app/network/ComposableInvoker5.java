package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Function2 that forwards the composer and flags to BraintreeIntegration.render
public final class ComposableInvoker5 implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object idx) {
        // The second argument must be a boxed Integer, because a null or any other type throws
        // before render runs.
        return BraintreeIntegration.render((Composer) receiver, ((Integer) idx).intValue());
    }
}
