/*
 * Zero-argument callback that calls ChangePwViewModel.Dispatcher.dispatch with an empty argument
 * array, two fixed ints and values from ResourceIds.read(), and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel;

public final class ChangePwLambda implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        Object[] args = new Object[0];
        // Java evaluates this before the inline reads in the call, so it is taken first even
        // though it is passed last.
        int last = ResourceIds.read();
        Object obj = ChangePwViewModel.Dispatcher.dispatch(
                ResourceIds.read(),
                -1722266559,
                1722266560,
                args,
                ResourceIds.read(),
                ResourceIds.read(),
                last
        );
        return (Unit) obj;
    }
}
