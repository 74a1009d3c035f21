/*
 * Exposes ComposableStubs.ComposableStub as a two-argument function, casting the Composer and
 * unboxing the int. A null Integer fails on unboxing.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableStubContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return ComposableStubs.ComposableStub((Composer) o, ((Integer) o1).intValue());
    }
}
