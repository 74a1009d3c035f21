/*
 * Wraps a DomeHomeTopViewHolder as a two-argument composable lambda. invoke casts the arguments to
 * a Composer and an Integer mask, passes them with the holder to initBinding$lambda$0, and returns
 * its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeTopViewHolder;

public final class HomeTopBindingLambda implements Function2 {
    private DomeHomeTopViewHolder holder;

    public HomeTopBindingLambda(DomeHomeTopViewHolder domeHomeTopViewHolder) {
        this.holder = domeHomeTopViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeHomeTopViewHolder.initBinding$lambda$0(holder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
