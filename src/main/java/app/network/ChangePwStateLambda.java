/*
 * Callback that ignores the position it is given and returns whatever the no-argument dispatcher
 * call returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel;

public final class ChangePwStateLambda implements Function1<Integer, Object> {
    @Override
    public final Object invoke(Integer position) {
        return ChangePwViewModel.Dispatcher.dispatch();
    }
}
