/*
 * Function1 that ignores its input and returns the result of the UiState's static onIndex.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2IdLambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return DomeMbsUnsubscribeStep2ViewModel.UiState.onIndex();
    }
}
