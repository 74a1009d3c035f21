package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import x.AutoReceiveResponse
import x.ResultState

/**
 * Applies the auto-receive setting result to the view model state and tells the user whether it
 * was turned on or off.
 */
class AutoReceiveHandler(
    private val model: SinsangCashTransferHistoryViewModel
) : suspend (ResultState<AutoReceiveResponse>) -> Unit {
    override suspend fun invoke(state: ResultState<AutoReceiveResponse>) {
        when (state) {
            is ResultState.Loading -> model.setLoading(true)
            is ResultState.Success -> {
                model.setLoading(false)

                val stateStore = model.stateStore
                // retry until the state is swapped without a concurrent change
                while (true) {
                    val current = stateStore.value
                    if (stateStore.compareAndSet(current, current.copy(autoReceive = state.data.setting.enabled))) break
                }

                if (state.data.setting.enabled) {
                    model.emitToast("자동받기를 설정하였습니다.")
                } else {
                    model.emitToast("자동받기를 해제하였습니다.")
                }
            }
            is ResultState.Failure -> {
                // A failed request keeps the auto-receive state it had before and shows the
                // server's message, as TransferStateHandler does.
                model.setLoading(false)
                model.emitToast(state.error.meta.message)
            }
        }
    }
}
