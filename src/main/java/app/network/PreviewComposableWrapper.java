/*
 * Stateless Function2 that casts its arguments to a Composer and an int and returns whatever
 * DomeUploadInputColorPane.preview returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableWrapper implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return DomeUploadInputColorPane.preview((Composer) obj, ((Integer) obj2).intValue());
    }
}
