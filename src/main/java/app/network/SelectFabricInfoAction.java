/*
 * Click action that first logs a selectFabricInfo event through AnalyticsLogger2 and then runs the
 * wrapped callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallLambdaHelper;

public final class SelectFabricInfoAction implements Function0 {
    private Function0 onSelected;

    public SelectFabricInfoAction(Function0 onSelected) {
        this.onSelected = onSelected;
    }

    public final Object invoke() {
        Function0 onSelected = this.onSelected;
        // Four ids are drawn in a fixed order and passed to logEvent in a different one: second,
        // first, a fourth drawn inline, then third.
        Object[] eventArgs = new Object[]{AnalyticsLogger2.screenName, "selectFabricInfo", null, null, null, 14};
        int firstId = ChipSmallLambdaHelper.nextId();
        int secondId = ChipSmallLambdaHelper.nextId();
        int thirdId = ChipSmallLambdaHelper.nextId();

        // Report the "selectFabricInfo" event, then run the callback.
        AnalyticsLogger2.logEvent(995536125, secondId, firstId, ChipSmallLambdaHelper.nextId(), -995536122, eventArgs, thirdId);
        // Runs only after logEvent returns. If logging throws, the callback is never reached.
        onSelected.invoke();
        return Unit.INSTANCE;
    }
}
