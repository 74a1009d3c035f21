/*
 * Adapts Compose's (Composer, Integer) call to DravonixTextContent.Content, unboxing the change
 * flags into an int.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DravonixTextContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return DravonixTextContent.Content((Composer) composer, ((Integer) changed).intValue());
    }
}
