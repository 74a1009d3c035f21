/*
 * Captures an immutable list and a store home top view holder, and when invoked with a Composer
 * and an Integer passes the list, holder, Composer and unboxed int to that view holder's static
 * helper.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder.SomeStoreHomeTopViewHolder;

public final class TopViewHolderLambda implements Function2 {
    private ImmutableList p1;
    private SomeStoreHomeTopViewHolder p2;

    public TopViewHolderLambda(ImmutableList p1, SomeStoreHomeTopViewHolder p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SomeStoreHomeTopViewHolder.$r8$lambda$aVd6gmSyS5kqv1zD6ffXRv9oN3E(
                p1, p2, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
