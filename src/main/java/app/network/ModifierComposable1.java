/*
 * Stores the arguments of one BenefitInfoBottomSheet call and replays that call with a supplied
 * composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable1 implements Function2 {
    private final BenefitType2 $benefitType;
    /**
     * Change flags saved from the original call; their lowest bit is set before replay, so 2
     * becomes 3.
     */
    private final int $changed;
    private final Modifier $modifier;
    /**
     * Default mask, passed back unchanged.
     */
    private final int $$default;

    public ModifierComposable1(BenefitType2 $benefitType, Modifier $modifier, int $changed, int $$default) {
        this.$benefitType = $benefitType;
        this.$modifier = $modifier;
        this.$changed = $changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first invoke argument is used, cast to Composer; the second is ignored.
        BenefitInfoBottomSheetCompose.BenefitInfoBottomSheet(this.$benefitType, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
