/*
 * Callback that re-invokes MyMbsCardGraphListCompose.SelectableBanner for a captured NormalBanner,
 * its selected flag and its click callback, using the Composer passed as p1.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItemLambda implements Function2 {
    private MyMbsUiState.Success.Banner.NormalBanner banner;


    public SelectableItemLambda(MyMbsUiState.Success.Banner.NormalBanner banner, boolean selected, Function0 onClick, int changed) {
        this.banner = banner;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MyMbsUiState.Success.Banner.NormalBanner banner = this.banner;
        boolean $selected = this.selected;
        Function0 onClick = this.onClick;
        int $changed = this.changed;
        // The stored flags are re-sent with bit 0 set through updateChangedFlags, so 6 becomes
        // updateChangedFlags(7). The int in p2 is ignored, so every call uses the flags captured
        // at construction.
        MyMbsCardGraphListCompose.SelectableBanner(banner, $selected, onClick, (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private boolean selected;
    private int changed;
    private Function0 onClick;

}
