/*
 * Callback that re-invokes MyMbsCardGraphListCompose.BannerItem with the captured banner, using
 * the Composer from p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda2 implements Function2 {
    private MyMbsUiState.Success.Banner banner;


    public ItemLambda2(MyMbsUiState.Success.Banner banner, int changed) {
        this.banner = banner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        // The captured flags get bit 0 set before updateChangedFlags, and the int in p2 is
        // ignored.
        MyMbsCardGraphListCompose.BannerItem(banner, (Composer) p1,RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private int changed;
}
