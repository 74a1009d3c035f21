/*
 * Ignores its single argument and returns the result of SomeMyPageViewModel.onToggleResult on each
 * call.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel;

public final class ViewModelStateMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return SomeMyPageViewModel.onToggleResult();
    }
}
