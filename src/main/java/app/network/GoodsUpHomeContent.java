/*
 * Captures the goods-up home activity and a changed mask, and on invoke calls the activity's
 * static renderContent with them and the given Composer. renderContent's result is returned as is,
 * not Unit.INSTANCE, and the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity;

public final class GoodsUpHomeContent implements Function2 {
    private int changed;
    private DomeMembershipGoodsUpHomeActivity context;

    public GoodsUpHomeContent(DomeMembershipGoodsUpHomeActivity context, int changed) {
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        DomeMembershipGoodsUpHomeActivity context = this.context;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        return DomeMembershipGoodsUpHomeActivity.renderContent(context, changed, composer);
    }
}
