/*
 * Binds an activity and an int so recomposeContent can be invoked as a two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

public final class GoodsSelectionIndexedContent implements Function2 {
    private int recordCount;

    private DomeDetailCutGoodsSelectionActivity activity;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the Composer is used, and the second argument is ignored. The captured int is fixed
        // when the object is built.
        return DomeDetailCutGoodsSelectionActivity.recomposeContent(activity, recordCount, ((Composer) p1));
    }

    public GoodsSelectionIndexedContent(DomeDetailCutGoodsSelectionActivity p1, int p2) {
        super();
        this.activity = p1;
        this.recordCount = p2;
    }
}
