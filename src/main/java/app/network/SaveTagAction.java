/*
 * Save callback for store tags. It first hands an argument array that includes the
 * AnalyticsLogger2 instance to AnalyticsLogger2.dispatch, and only then calls the wrapped onSaved
 * function.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;

public final class SaveTagAction implements Function0 {
    private Function0 onSaved;

    public SaveTagAction(Function0 function) {
        this.onSaved = function;
    }

    @Override
    public final Object invoke() {
        Function0 onSaved = this.onSaved;
        // "wsTagSave" 인자를 간접 디스패치로 전달
        Object[] args = {AnalyticsLogger2.INSTANCE, "wsTagSave", null, null, null, 14};
        // Three separate dispatchKey results are collected, and a fourth is read inline in the
        // dispatch call.
        int key1 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key2 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        int key3 = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        // The dispatch runs before onSaved.invoke, so if the dispatch throws, the save callback
        // does not run.
        AnalyticsLogger2.dispatch(995536125, key2, key1,
                ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), -995536122, args, key3);
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}
