/*
 * Defers a cert-request composable. The constructor captures a CertRequestFactory, a one-argument
 * callback, a modifier and two ints, and each invoke passes them with the Composer to
 * ComposableFactory2.composeCertRequest, returning its result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStateComposable implements Function2 {
    private CertRequestFactory factory;
    private Function1 lambda;
    private Modifier modifier;
    private int flags;
    private int changedFlags;

    public ModifierStateComposable(CertRequestFactory factory, Function1 lambda, Modifier modifier, int flags, int changedFlags) {
        this.factory = factory;
        this.lambda = lambda;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured ints are passed rather than the changed argument, so values fixed at
        // construction apply on every invocation.
        return ComposableFactory2.composeCertRequest(
                factory, lambda, modifier, flags, changedFlags,
                (Composer) composer);
    }
}
