/*
 * Re-runs OptionInfoComposeKt.OptionInfoContent for a stored SaleOption with its select, cancel
 * and confirm callbacks, taking only the Composer from invoke and discarding the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmPanelContent implements Function2 {
    private final SaleOption option;
    private final Function1 onSelect;
    private final Function0 onCancel;
    private final Function0 onConfirm;
    private final int changed;
    private final int changed1;

    public OrderConfirmPanelContent(SaleOption option, Function1 onSelect, Function0 onCancel, Function0 onConfirm, int changed, int changed1) {
        this.option = option;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed value gets bit 0 set and passes through updateChangedFlags; changed1
        // stays as captured, so both words come from the first call.
        OptionInfoComposeKt.OptionInfoContent(this.option, this.onSelect, this.onCancel, this.onConfirm, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
