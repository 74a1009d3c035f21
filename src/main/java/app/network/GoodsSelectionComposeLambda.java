/*
 * Restart callback for GoodsSelection. It stores every argument of an earlier call (state, title,
 * count, subtitle, flags, modifier, changed and extra) and replays them against the composer
 * supplied to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoodsSelectionComposeLambda implements Function2 {
    private int changed;
    private int count;
    private int extra;
    private int flags;
    private Modifier modifier;
    private GoodsSelectionState state;
    private String subtitle;
    private String title;

    public GoodsSelectionComposeLambda(GoodsSelectionState goodsSelectionState, String title, int count, String subtitle, int flags, Modifier modifier, int changed, int extra) {
        this.state = goodsSelectionState;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only changed is altered on replay, by setting bit 0 (for example, 4 becomes 5). extra
        // and all other captured values pass through as stored, and changedArg is ignored.
        GoodsSelectionContent.GoodsSelection(state, title, count, subtitle, flags, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
        return Unit.INSTANCE;
    }
}
