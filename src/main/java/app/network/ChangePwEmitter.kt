package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class ChangePwEmitter(private val presenter: ChangePwPresenter): FlowCollector<String> {
    // The emitted text itself is not used; every emission only notifies the presenter.
    override suspend fun emit(value: String) {
        ChangePwPresenter.onInputChanged(presenter)
    }
}
