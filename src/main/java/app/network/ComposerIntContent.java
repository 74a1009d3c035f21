/*
 * Stateless adapter that forwards a Composer and an unboxed Integer to
 * MixtureScreenComposables.content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MixtureScreenComposables.content((Composer) obj, ((Integer) obj2).intValue());
    }
}
