/*
 * Wraps the bottom view holder's static setDataOnView$lambda$0 as a Compose content lambda bound
 * to one holder, returning its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreMoreDataBottomViewHolder;

public final class MoreDataBottomComposeLambda implements Function2 {
    private SomeStoreMoreDataBottomViewHolder holder;

    public MoreDataBottomComposeLambda(SomeStoreMoreDataBottomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The change mask is unboxed before the call, so a null or non-Integer argument throws.
        return SomeStoreMoreDataBottomViewHolder.setDataOnView$lambda$0(this.holder, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
