/*
 * Holds the full argument list of GoodsUpHomeScreenKt.goodsUpHomeScreen — a flag, the home state,
 * the usage summary and sixteen callbacks — plus two changed masks, and replays that call when
 * given a Composer. The constructor, the fields and invoke list the values in the same order. That
 * order alone ties each callback to its slot in the screen.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodsUpScreenWrapper implements Function2 {
    private int changed;
    /**
     * This is the second mask, for parameters past the tenth. One int holds three bits per
     * parameter above bit 0, so 1 + 3 × 10 = 31 bits fit ten parameters. The nineteen parameters
     * here need two ints.
     */
    private int changed2;
    private GoodsUpHomeState homeState;
    private Function0 onAction2;
    private Function1 onAction3;
    private Function0 onAction4;
    private Function0 onAction5;
    private Function0 onAction6;
    private Function0 onAction7;
    private Function0 onAction8;
    private Function0 onAction9;
    private Function0 onAction10;
    /**
     * The only two-argument callback among the sixteen.
     */
    private Function2 onAction11;
    private Function1 onAction12;
    private Function1 onAction13;
    private Function1 onAction14;
    private Function0 onAction15;
    private Function0 onAction16;
    private Function0 onAction17;
    private boolean state;
    private UsageSummary usageSummary;

    public GoodsUpScreenWrapper(boolean state, GoodsUpHomeState homeState, UsageSummary usageSummary, Function0 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function2 onAction11, Function1 onAction12, Function1 onAction13, Function1 onAction14, Function0 onAction15, Function0 onAction16, Function0 onAction17, int changed, int changed2) {
        this.state = state;
        this.homeState = homeState;
        this.usageSummary = usageSummary;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onAction13 = onAction13;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.onAction16 = onAction16;
        this.onAction17 = onAction17;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean state = this.state;
        GoodsUpHomeState homeState = this.homeState;
        UsageSummary usageSummary = this.usageSummary;
        Function0 onAction2 = this.onAction2;
        Function1 onAction3 = this.onAction3;
        Function0 onAction4 = this.onAction4;
        Function0 onAction5 = this.onAction5;
        Function0 onAction6 = this.onAction6;
        Function0 onAction7 = this.onAction7;
        Function0 onAction8 = this.onAction8;
        Function0 onAction9 = this.onAction9;
        Function0 onAction10 = this.onAction10;
        Function2 onAction11 = this.onAction11;
        Function1 onAction12 = this.onAction12;
        Function1 onAction13 = this.onAction13;
        Function1 onAction14 = this.onAction14;
        Function0 onAction15 = this.onAction15;
        Function0 onAction16 = this.onAction16;
        Function0 onAction17 = this.onAction17;
        int changed = this.changed;
        int changed2 = this.changed2;
        Composer composer = (Composer) composerArg;
        // Bit 0 is set only on the first mask; the second goes through updateChangedFlags alone.
        // Many slots share a type (eleven Function0, four Function1), so a reordering would
        // compile yet wire the wrong callback to a screen action.
        GoodsUpHomeScreenKt.goodsUpHomeScreen(state, homeState, usageSummary, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
