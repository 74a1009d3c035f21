/*
 * Function2 that re-invokes BenefitInfoBottomSheetCompose.BenefitBody with the captured benefit
 * type and Modifier. It takes the Composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambdaB implements Function2 {
    private BenefitType2 benefitType;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ModifiedContentLambdaB(BenefitType2 benefitType2, Modifier modifier2, int i, int i2) {
        this.benefitType = benefitType2;
        this.modifier = modifier2;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of changed is set before updateChangedFlags, so a stored 6 becomes 7, while flags
        // is forwarded as stored.
        BenefitInfoBottomSheetCompose.BenefitBody(this.benefitType, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
