/*
 * Callback that re-invokes MyMbsCardGraphListCompose.ClickableBanner for one captured NormalBanner
 * and its click callback, using the Composer passed in p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemFlagLambda implements Function2 {
    private MyMbsUiState.Success.Banner.NormalBanner banner;


    public ItemFlagLambda(MyMbsUiState.Success.Banner.NormalBanner banner, Function0 onClick, int changed) {
        this.banner = banner;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MyMbsUiState.Success.Banner.NormalBanner banner = this.banner;
        Function0 onClick = this.onClick;
        int $changed = this.changed;
        // Fields are copied to locals first. The stored flags are then passed with bit 0 forced
        // on, so a stored 0 becomes updateChangedFlags(1). The int in p2 is not read.
        MyMbsCardGraphListCompose.ClickableBanner(banner, onClick, (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private int changed;
    private Function0 onClick;
}
