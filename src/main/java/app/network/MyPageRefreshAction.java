/*
 * Argument-free action that calls MyMbsMainCompose.dispatch with no captured values and four keys
 * drawn from ErrorSnackbarLambda.nextKey, and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ErrorSnackbarLambda;

public final class MyPageRefreshAction implements Function0 {
    public MyPageRefreshAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] os = new Object[0];
        // Keys are drawn in order key1, key2, key3; the inline nextKey() in the dispatch call is
        // evaluated afterwards and supplies the fourth.
        int key1 = ErrorSnackbarLambda.nextKey();
        int key2 = ErrorSnackbarLambda.nextKey();
        int key3 = ErrorSnackbarLambda.nextKey();
        // The body runs through the shared dispatcher.
        return (Unit) MyMbsMainCompose.dispatch(ErrorSnackbarLambda.nextKey(), 479531726, key1, key2, key3, -479531714, os);
    }
}
