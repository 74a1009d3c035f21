/*
 * Binds a FindIdPwViewModel and a ResultWrapper. On each call it passes both of them, plus the
 * argument unboxed to int, to FindIdPwViewModel.UiEventHandler.handle and returns what handle
 * returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwEventHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        return FindIdPwViewModel.UiEventHandler.handle(viewModel, result, ((Integer) value).intValue());
    }

    private FindIdPwViewModel viewModel;
    private ResultWrapper result;

    public FindIdPwEventHandler(FindIdPwViewModel viewModel, ResultWrapper result) {
        this.viewModel = viewModel;
        this.result = result;
    }
}
