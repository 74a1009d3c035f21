/*
 * Argument-free action that sends an empty argument array and four fresh keys from
 * ErrorSnackbarLambda.nextKey to MyMbsMainCompose.dispatch, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ErrorSnackbarLambda;

public final class MyPageReadAction implements Function0 {
    public MyPageReadAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the two fixed int constants passed to dispatch differ from the sibling MyPage
        // actions; the argument array is always empty here.
        Object[] os = new Object[0];
        int key1 = ErrorSnackbarLambda.nextKey();
        int key2 = ErrorSnackbarLambda.nextKey();
        int key3 = ErrorSnackbarLambda.nextKey();
        // The body runs through the shared dispatcher.
        return (Unit) MyMbsMainCompose.dispatch(ErrorSnackbarLambda.nextKey(), 138892104, key1, key2, key3, -138892094, os);
    }
}
