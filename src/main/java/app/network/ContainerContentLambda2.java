/*
 * Composable content callback bound to one SomeCartContainerActivity; invoking it with a Composer
 * and a boxed int calls the activity class's static content method and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;

public final class ContainerContentLambda2 implements Function2 {
    private SomeCartContainerActivity activity;

    public ContainerContentLambda2(SomeCartContainerActivity a) {
        this.activity = a;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        return SomeCartContainerActivity.content(activity, composer, ((Integer) b).intValue());
    }
}
