/*
 * Bridges a two-argument composable call to SomeStoreHomeActivity.ComposeContent with the captured
 * activity.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeContentLambda implements Function2 {

    private SomeStoreHomeActivity activity;

    public StoreHomeContentLambda(SomeStoreHomeActivity someStoreHomeActivity) {
        this.activity = someStoreHomeActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer; it is unboxed and passed as the int
        // after the composer.
        return SomeStoreHomeActivity.ComposeContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
