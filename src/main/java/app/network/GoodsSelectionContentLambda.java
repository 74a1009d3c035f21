/*
 * Binds the goods selection activity and a changed value to the static Content function. Invoke
 * passes the stored changed value unaltered, before the Composer, and ignores its own Integer
 * argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public final class GoodsSelectionContentLambda implements Function2 {
    private DomeMembershipGoodsUpGoodsSelectionActivity activity;
    private int changed;

    public GoodsSelectionContentLambda(DomeMembershipGoodsUpGoodsSelectionActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DomeMembershipGoodsUpGoodsSelectionActivity activity = this.activity;
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // Unlike the other wrappers, no low bit is set and updateChangedFlags is not applied to
        // changed.
        return DomeMembershipGoodsUpGoodsSelectionActivity.Content(activity, changed, composer);
    }
}
