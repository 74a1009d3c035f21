/*
 * Function2 that unboxes its Integer argument and returns OrderListWithStoreComposables.Header
 * called with the Composer; a null Integer throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterHeader implements Function2 {

    @Override
    public Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        Integer integer = (Integer) b;
        return OrderListWithStoreComposables.Header(c, integer.intValue());
    }
}
