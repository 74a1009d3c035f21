/*
 * Function2 that casts its first argument to Composer, ignores the second, and returns the result
 * of BenefitInfoBottomSheetCompose.contentSlot for the captured benefit type and index.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda3 implements Function2 {
    private BenefitType2 benefitType;
    private int index;

    public ContentSlotLambda3(BenefitType2 benefitType2, int i) {
        this.benefitType = benefitType2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BenefitInfoBottomSheetCompose.contentSlot(this.benefitType, this.index, (Composer)obj);
    }
}
