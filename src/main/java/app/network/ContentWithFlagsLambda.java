/*
 * Function2 that re-invokes BenefitInfoBottomSheetCompose.BenefitInfoBottomSheet with a captured
 * benefit type and callback. It uses the Composer from its first argument, ignores the second and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithFlagsLambda implements Function2 {
    private BenefitType2 benefitType;
    private Function0 block;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final BenefitType2 benefitType = this.benefitType;
        final Function0 function0 = this.block;
        final int changedFlags = this.changed;
        final int flags = this.flags;
        final Composer composer = (Composer) obj;
        // Only the changed mask gets bit 0 set and goes through updateChangedFlags, while flags is
        // forwarded as stored. A stored changed of 2 and flags of 0 therefore arrive as
        // updateChangedFlags(3) and 0.
        BenefitInfoBottomSheetCompose.BenefitInfoBottomSheet(benefitType, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }

    public ContentWithFlagsLambda(BenefitType2 benefitType, Function0 function0, int i, int i2) {
        this.benefitType = benefitType;
        this.block = function0;
        this.changed = i;
        this.flags = i2;
    }
}
