/*
 * Takes a Service2 argument and bundles it with two captured callbacks. It calls
 * MyMbsMainCompose.dispatch with keys drawn from ErrorSnackbarLambda.nextKey and returns the
 * dispatch result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ErrorSnackbarLambda;

public final class BinderTransform implements Function1 {
    private Function1 firstBlock;
    private Function1 secondBlock;

    public BinderTransform(Function1 function1, Function1 function12) {
        this.firstBlock = function1;
        this.secondBlock = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The cast to Service2 throws ClassCastException for any other argument type, before any
        // key is drawn.
        Object[] os = {this.firstBlock, this.secondBlock, (MyMbsUiState.Success.Service2) o};
        // Java evaluates the inline nextKey() inside the dispatch call after these three, so that
        // call takes the fourth key drawn.
        int key1 = ErrorSnackbarLambda.nextKey();
        int key2 = ErrorSnackbarLambda.nextKey();
        int key3 = ErrorSnackbarLambda.nextKey();
        // The body runs through the shared dispatcher.
        return (Unit) MyMbsMainCompose.dispatch(ErrorSnackbarLambda.nextKey(), -1920008305, key1, key2, key3, 1920008307, os);
    }
}
