/*
 * Unboxes the Integer flags and runs ReasonItemsComposables.Content with the Composer; it is the
 * block wrapped by that class's composable lambda.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReasonItemsLambda implements Function2 {

    @Override
    public final Object invoke(Object p, Object p1) {
        int bits = ((Integer) p1).intValue();
        return ReasonItemsComposables.Content((Composer) p, bits);
    }
}
