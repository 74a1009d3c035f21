/*
 * Kotlin Function0 that, on each invoke, passes the SavedStateHandle captured at construction to
 * WithdrawalViewModel.fromSavedStateHandle and returns the result.
 */
package app.network;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;

public final class SavedStateProvider implements Function0 {
    private SavedStateHandle savedStateHandle;
    private WithdrawalViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handle is passed on as stored, with no null check here, so what happens on null
        // depends on fromSavedStateHandle.
        return WithdrawalViewModel.fromSavedStateHandle(this.savedStateHandle);
    }

    public SavedStateProvider(SavedStateHandle savedStateHandle, WithdrawalViewModel viewModel) {
        this.savedStateHandle = savedStateHandle;
        this.viewModel = viewModel;
    }
}
