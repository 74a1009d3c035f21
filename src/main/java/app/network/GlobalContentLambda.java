/*
 * Composable content callback bound to one SomeGlobalCartActivity; invoking it casts the arguments
 * to a Composer and an int and returns the activity class's static content result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity;

public final class GlobalContentLambda implements Function2 {
    private SomeGlobalCartActivity activity;

    public GlobalContentLambda(SomeGlobalCartActivity a) {
        this.activity = a;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return SomeGlobalCartActivity.content(
                activity,
                (Composer) a,
                ((Integer) b).intValue()
        );
    }
}
