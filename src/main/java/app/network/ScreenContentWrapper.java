/*
 * Captures every argument of GoodsDetailBottomAll, including an enabled flag, button flags, an
 * order group and seven callbacks, and replays that call whenever invoke receives a Composer. It
 * keeps two change masks, matching the two the call takes, and both are stored as given to the
 * constructor.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    private boolean enabled;
    private OrderButtonFlags buttonFlags;
    private OrderGroup orderGroup;
    /**
     * The callbacks sit in the order the call expects; swapping two of the same arity would still
     * compile but wire the wrong handler.
     */
    private Function1 onSelect;
    private Function1 onChange;
    private Function2 onConfirm;
    private Function0 onDismiss;
    private Function0 onClickA;
    private Function0 onClickB;
    private Function0 onClickC;
    private Function0 onClickD;
    /**
     * First change mask; it receives the low bit in invoke.
     */
    private int changedA;
    /**
     * Second change mask; it goes through updateChangedFlags with no bit added.
     */
    private int changedB;
    /**
     * Forwarded as the final argument, untouched.
     */
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        boolean enabled = this.enabled;
        OrderButtonFlags buttonFlags = this.buttonFlags;
        OrderGroup orderGroup = this.orderGroup;
        Function1 onSelect = this.onSelect;
        Function1 onChange = this.onChange;
        Function2 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        Function0 onClickA = this.onClickA;
        Function0 onClickB = this.onClickB;
        Function0 onClickC = this.onClickC;
        Function0 onClickD = this.onClickD;
        int changedA = this.changedA;
        int changedB = this.changedB;
        int id = this.id;
        // Only changedA is OR-ed with 1, so with changedA = 4 and changedB = 4 the call receives
        // updateChangedFlags(5) and updateChangedFlags(4). The Composer is the first invoke
        // argument and the second is ignored.
        GoodsDetailBottom.GoodsDetailBottomAll(enabled, buttonFlags, orderGroup, onSelect, onChange, onConfirm, onDismiss, onClickA, onClickB, onClickC, onClickD, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), RecomposeScopeImplKt.updateChangedFlags(changedB), id);
        return Unit.INSTANCE;
    }

    public ScreenContentWrapper(boolean enabled, OrderButtonFlags buttonFlags, OrderGroup orderGroup, Function1 onSelect, Function1 onChange, Function2 onConfirm, Function0 onDismiss, Function0 onClickA, Function0 onClickB, Function0 onClickC, Function0 onClickD, int changedA, int changedB, int id) {
        this.enabled = enabled;
        this.buttonFlags = buttonFlags;
        this.orderGroup = orderGroup;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.changedA = changedA;
        this.changedB = changedB;
        this.id = id;
    }
}
