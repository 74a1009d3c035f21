/*
 * Redraws CouponInfoViews.CouponInfoView from a Composer alone, using flag bits saved at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedComposableRenderer implements Function2<Composer, Integer, Unit> {
    private int flagBits;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is ignored; flagBits is ORed with 1, so 2 becomes 3, then passed
        // through updateChangedFlags.
        CouponInfoViews.CouponInfoView(composer, RecomposeScopeImplKt.updateChangedFlags(flagBits | 1));
        return Unit.INSTANCE;
    }

    public FlaggedComposableRenderer(int flagBits) {
        this.flagBits = flagBits;
    }
}
