/*
 * Replays SelectiveBenefitSectionKt.SelectiveBenefitSection. The constructor captures a
 * BenefitType, an enabled flag, three callbacks (click, confirm, cancel) and the changed and
 * defaults masks. invoke replays the SelectiveBenefitSection call with those values on the
 * Composer it receives, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnsubscribeSectionLambda implements Function2 {
    private BenefitType benefitType;

    private boolean isEnabled;

    private Function0 onClick;

    private Function0 onConfirm;

    private Function0 onCancel;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BenefitType benefitType = this.benefitType;
        boolean isEnabled = this.isEnabled;
        Function0 onClick = this.onClick;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The replay takes its change mask from the stored value with bit 0 set and normalized by
        // updateChangedFlags, and sends defaults unchanged, so every optional parameter omitted
        // the first time is omitted again.
        SelectiveBenefitSectionKt.SelectiveBenefitSection(benefitType, isEnabled, onClick, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public UnsubscribeSectionLambda(BenefitType benefitType, boolean isEnabled, Function0 onClick, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.benefitType = benefitType;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

}
