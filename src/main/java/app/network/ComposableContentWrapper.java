/*
 * Captures every argument of one SinsangCashExpireScreen call: the screen state, the expired flag,
 * the paid and free states, and four callbacks. invoke repeats that call with the Composer it
 * receives, ORing 1 into the stored changed mask. The object holds no other state, so each call
 * passes exactly the values given at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    private int changedFlags;
    private int defaultFlags;
    private ExpireScreenState expireState;
    private boolean isExpired;
    private ExpirePaidState paidState;
    private Function1 onCashSelected;
    private Function0 onCancel;
    private Function0 onConfirm;
    private SinsangCashExpireFreeState freeState;
    private Function0 onRefund;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpireScreenState expireScreenState = this.expireState;
        boolean z = this.isExpired;
        ExpirePaidState expirePaidState = this.paidState;
        SinsangCashExpireFreeState sinsangCashExpireFreeState = this.freeState;
        Function1 function1 = this.onCashSelected;
        Function0 function0 = this.onConfirm;
        Function0 function02 = this.onCancel;
        Function0 function03 = this.onRefund;
        int i = this.changedFlags;
        int i2 = this.defaultFlags;
        Composer composer = (Composer) obj;
        // The order of arguments here must match the parameter order of SinsangCashExpireScreen,
        // because none of them is passed by name.
        SinsangCashExpireScreenKt.SinsangCashExpireScreen(expireScreenState, z, expirePaidState, sinsangCashExpireFreeState, function1, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored in this order: state, isExpired, paid, free, onCashSelected, onConfirm,
     * onCancel, onRefund. invoke passes them on in the same order.
     */
    public ComposableContentWrapper(ExpireScreenState expireScreenState, boolean z, ExpirePaidState expirePaidState, SinsangCashExpireFreeState sinsangCashExpireFreeState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.expireState = expireScreenState;
        this.isExpired = z;
        this.paidState = expirePaidState;
        this.freeState = sinsangCashExpireFreeState;
        this.onCashSelected = function1;
        // The three Function0 callbacks are matched only by position. Swapping two of them when
        // constructing the object still compiles but swaps which action each one runs.
        this.onConfirm = function0;
        this.onCancel = function02;
        this.onRefund = function03;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
