/*
 * Stateless Function2 that casts its arguments to Composer and int and returns whatever
 * ColorImageSelectionComposables.content returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColorSelectionSimpleLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return ColorImageSelectionComposables.content((Composer) o,
                ((Integer) o1).intValue());
    }
}
