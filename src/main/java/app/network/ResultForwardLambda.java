/*
 * No-argument callback that reads value() from its stored item as a TextFieldConfig.SavedState and
 * passes it to onResult.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 저장된 값을 onResult 로 전달한다.
public final class ResultForwardLambda implements Function0 {
    private Function1 onResult;
    private ListViewType item;

    @Override
    public final Object invoke() {
        // Any other ListViewType here fails with ClassCastException.
        this.onResult.invoke(((TextFieldConfig.SavedState) this.item).value());
        return Unit.INSTANCE;
    }

    public ResultForwardLambda(Function1 onResult, ListViewType listViewType) {
        this.onResult = onResult;
        this.item = listViewType;
    }
}
