/*
 * Click action that first sends an "optionPrice" event through AnalyticsLogger2.dispatch and then
 * runs the captured onReset callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;

public final class OptionPriceResetAction implements Function0 {
    private Function0 onReset;

    @Override
    public final Object invoke() {
        Function0 onReset = this.onReset;
        // Indirect call into AnalyticsLogger2 with the "optionPrice" key
        Object[] args = {AnalyticsLogger2.INSTANCE, "optionPrice", null, null, null, 14};
        int key = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key1 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key2 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        // The dispatch runs before onReset, so if it throws, the reset never happens.
        AnalyticsLogger2.dispatch(995536125, key1, key,
                ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), -995536122, args, key2);
        // onReset is read from the field at the start of the call, so the reset always uses the
        // callback captured at construction.
        onReset.invoke();
        return Unit.INSTANCE;
    }

    public OptionPriceResetAction(Function0 function0) {
        this.onReset = function0;
    }
}
