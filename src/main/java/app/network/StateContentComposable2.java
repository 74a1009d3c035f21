/*
 * Forwards a stored benefit type and flag integer, plus a supplied composer, to
 * BenefitInfoSheetBody and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateContentComposable2 implements Function2 {
    private final BenefitType2 $benefitType;
    private final int $changed;

    public StateContentComposable2(BenefitType2 $benefitType, int $changed) {
        this.$benefitType = $benefitType;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The saved flags go in unchanged, with no bit set and no updateChangedFlags, ahead of the
        // composer; the second invoke argument is ignored.
        return BenefitInfoBottomSheetCompose.BenefitInfoSheetBody(this.$benefitType, this.$changed, (Composer) obj);
    }
}
