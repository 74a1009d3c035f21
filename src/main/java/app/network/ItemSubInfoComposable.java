/*
 * Captures just the premium top view holder; each invocation casts the first argument to Composer,
 * unboxes the second to int, and calls the holder's static helper with them.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomePremiumTopViewHolder;

public final class ItemSubInfoComposable implements Function2 {
    private SomeStoreHomePremiumTopViewHolder p1;

    public ItemSubInfoComposable(SomeStoreHomePremiumTopViewHolder p1) {
        this.p1 = p1;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SomeStoreHomePremiumTopViewHolder.$r8$lambda$4p2FMGnEVFqnE_CYeLrF5f3Fe4I(
                p1, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
