/*
 * Function2 that re-runs SelectiveBenefitChangeAlertCompose.SelectiveBenefitChangeAlert with the
 * event, benefit type and four callbacks captured at construction. It uses the Composer passed as
 * the first argument, ignores the second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    private FaqEvent event;
    private BenefitType benefitType;
    private Function0 onPrimary;
    private Function0 onSecondary;
    private Function0 onDismiss;
    private Function0 onConfirm;
    /**
     * Changed mask. invoke ORs in 1 to set its lowest bit and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags, so for example a stored 4 becomes 5 before that
     * call.
     */
    private int changed;
    /**
     * Passed to the alert exactly as stored, unlike changed.
     */
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final FaqEvent event = this.event;
        final BenefitType benefitType = this.benefitType;
        final Function0 onPrimary = this.onPrimary;
        final Function0 onSecondary = this.onSecondary;
        final Function0 onDismiss = this.onDismiss;
        final Function0 onConfirm = this.onConfirm;
        final int changedFlags = this.changed;
        final int flags = this.flags;
        final Composer composer = (Composer) obj;
        SelectiveBenefitChangeAlertCompose.SelectiveBenefitChangeAlert(event, benefitType, onPrimary, onSecondary, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments map to fields in order, so the four callbacks land as onPrimary, onSecondary,
     * onDismiss and onConfirm.
     */
    public ButtonRowLambda(FaqEvent faqEvent, BenefitType benefitType2, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.event = faqEvent;
        this.benefitType = benefitType2;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.onDismiss = function04;
        this.onConfirm = function05;
        this.changed = i;
        this.flags = i2;
    }
}
