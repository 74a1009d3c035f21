/*
 * Wraps one benefit type as a three-argument function for column content; each call unboxes the
 * column scope, composer and flag integer and forwards them with that benefit type to
 * BenefitInfoColumn.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnContentRenderer implements Function3 {
    private final BenefitType2 $benefitType;

    public ColumnContentRenderer(BenefitType2 benefitType) {
        this.$benefitType = benefitType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BenefitInfoBottomSheetCompose.BenefitInfoColumn(this.$benefitType, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
