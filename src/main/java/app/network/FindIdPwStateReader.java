/*
 * Function1 that discards its argument and returns FindIdPwViewModel.Dispatcher.readState, so the
 * input never affects the result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwStateReader implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return FindIdPwViewModel.Dispatcher.readState();
    }
}
