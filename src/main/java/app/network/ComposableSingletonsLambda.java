/*
 * The function body behind DomeOrderListComposables' cached lambda: it unboxes the change flags
 * and draws the order-list title.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListComposables.DomeOrderListTitle((Composer) obj, ((Integer) obj2).intValue());
    }
}
