/*
 * Captures the state, usage summary and eight callbacks of an AdditionalPayListScreen call, so the
 * screen can be composed again on a given Composer with identical arguments. invoke ignores its
 * Integer argument and returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenComposable implements Function2<Composer, Integer, Unit> {
    private final int $$changed;
    private final int $$default;
    private final Function0<Unit> $onBackClick;
    private final Function1 $onCouponClick;
    private final Function1 $onGoodsClick;
    private final Function0<Unit> $onPaymentClick;
    private final Function0<Unit> $onRefresh;
    private final Function0<Unit> $onRefundClick;
    private final Function0<Unit> $onRetry;
    private final Function1 $onSelectItem;
    private final AdditionalPayListState $state;
    private final UsageSummary $usage;

    /**
     * Constructor parameters follow AdditionalPayListScreen's order: back, select item, refresh,
     * retry, payment, refund, goods, coupon. Five of these share Function0<Unit> and three share
     * Function1, so a swap compiles but binds the wrong action.
     */
    public PaymentScreenComposable(AdditionalPayListState additionalPayListState, UsageSummary usageSummary, Function0<Unit> function0, Function1 function1, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function1 function12, Function1 function13, int i, int i2) {
        this.$state = additionalPayListState;
        this.$usage = usageSummary;
        this.$onBackClick = function0;
        this.$onSelectItem = function1;
        this.$onRefresh = function02;
        this.$onRetry = function03;
        this.$onPaymentClick = function04;
        this.$onRefundClick = function05;
        this.$onGoodsClick = function12;
        this.$onCouponClick = function13;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The stored changed mask is passed as updateChangedFlags($$changed | 1), so 0 becomes
        // updateChangedFlags(1); $$default is forwarded unchanged.
        AdditionalPayListScreenKt.AdditionalPayListScreen(this.$state, this.$usage, this.$onBackClick, this.$onSelectItem, this.$onRefresh, this.$onRetry, this.$onPaymentClick, this.$onRefundClick, this.$onGoodsClick, this.$onCouponClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
