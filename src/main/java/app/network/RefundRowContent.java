/*
 * Captures the arguments of one DetailComponents.RefundRow call, namely the payment info model,
 * currency, modifier, click and value-change callbacks and the two masks, and replays that call
 * with a new Composer on each invoke. The callbacks are passed through unchanged and are not
 * called here.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefundRowContent implements Function2 {
    private Function0 $onClick;
    private PaymentInfoUiModel info;
    private Currency currency;
    private Modifier modifier;
    private Function1 onValueChange;
    private int changed;
    private int flags;

    /**
     * The parameter order matches the RefundRow call, with info first and the callbacks after the
     * modifier. onClick is a Function0 and onValueChange a Function1, so swapping them would fail
     * to compile at the call.
     */
    public RefundRowContent(PaymentInfoUiModel paymentInfoUiModel, Currency currency, Modifier modifier, Function0 onClick, Function1 onValueChange, int changed, int flags) {
        this.info = paymentInfoUiModel;
        this.currency = currency;
        this.modifier = modifier;
        this.$onClick = onClick;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentInfoUiModel paymentInfoUiModel = this.info;
        Currency currency = this.currency;
        Modifier modifier = this.modifier;
        Function0 onClick = this.$onClick;
        Function1 onValueChange = this.onValueChange;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // The force bit added to changed makes RefundRow run again even if info, currency and both
        // callbacks are the same references as before. The second invoke argument is ignored.
        DetailComponents.RefundRow(paymentInfoUiModel, currency, modifier, onClick, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
