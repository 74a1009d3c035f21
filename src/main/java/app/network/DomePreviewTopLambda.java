/*
 * Function2 adapter that forwards the captured item, the composer and the unboxed int to
 * bindTopContent and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder;

public final class DomePreviewTopLambda implements Function2 {
    private DomePreviewTopItem item;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer; anything else fails in the cast or the unboxing.
        return DomePreviewTopViewHolder.bindTopContent(item, (Composer) p1, ((Integer) p2).intValue());
    }

    public DomePreviewTopLambda(DomePreviewTopItem item) {
        this.item = item;
    }
}
