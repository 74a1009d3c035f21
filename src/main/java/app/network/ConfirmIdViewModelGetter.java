/*
 * Ignores its Integer argument and returns ConfirmIdViewModel.Defaults.create() on each call. A
 * non-Integer argument throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel;

public final class ConfirmIdViewModelGetter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        return ConfirmIdViewModel.Defaults.create();
    }
}
