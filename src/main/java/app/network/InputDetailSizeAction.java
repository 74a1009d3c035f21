package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;

public final class InputDetailSizeAction implements Function0 {
    private Function0 callback;

    public InputDetailSizeAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 result = callback;
        Object[] args = {AnalyticsLogger2.target, "inputDetailSizeMain", null, null, null, 14};
        int key = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key1 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key2 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        AnalyticsLogger2.dispatch(995536125, key1, key,
                ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), -995536122, args, key2);
        result.invoke();
        return Unit.INSTANCE;
    }
}
