/*
 * Function2 that re-invokes BenefitInfoBottomSheetCompose.BenefitHeader with a captured benefit
 * type and Modifier. It uses the Composer from its first argument, ignores the second and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambdaA implements Function2 {
    private BenefitType2 benefitType;
    private Modifier modifier;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final BenefitType2 benefitType = this.benefitType;
        final Modifier modifier = this.modifier;
        final int changedFlags = this.changed;
        final int flags = this.flags;
        final Composer composer = (Composer) obj;
        // The changed mask is ORed with 1 before updateChangedFlags, so a stored 0 goes in as 1,
        // while flags is passed as stored.
        BenefitInfoBottomSheetCompose.BenefitHeader(benefitType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }

    public ModifiedContentLambdaA(BenefitType2 benefitType, Modifier modifier2, int i, int i2) {
        this.benefitType = benefitType;
        this.modifier = modifier2;
        this.changed = i;
        this.flags = i2;
    }
}
