package app.network

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val screen: EditReceiptActivity,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        // Event types other than EVENT_FINISH are ignored.
        when (value.type) {
            "EVENT_FINISH" -> {
                val savedStateBinding = screen.viewModel.value.savedStateBinding

                // A successful upload ends with RESULT_OK and the original intent; any other
                // status opens the credit result screen instead.
                if (savedStateBinding.values[savedStateBinding.key] is ImageUploadStatus.ResultSuccess) {
                    screen.setResult(Activity.RESULT_OK, screen.intent)
                    screen.finish()
                } else {
                    // The payload is cast to Long, so an EVENT_FINISH without a Long payload
                    // throws here.
                    CreditResultNavigator.navigate(
                        activity = screen.requireActivity(),
                        paymentId = value.payload as Long,
                        creditAmount = screen.viewModel.value.receiptAmount(),
                        imageUrl = when (
                            val status = screen.viewModel.value.savedStateBinding.values[
                                screen.viewModel.value.savedStateBinding.key
                            ]
                        ) {
                            is ImageUploadStatus.ResultError -> status.message
                            is ImageUploadStatus.ResultSuccess -> status.url
                        },
                        errorFlag = true,
                    )
                    // The screen finishes after navigating, so the result screen replaces it
                    // rather than stacking above it.
                    screen.finish()
                }
            }
        }
    }
}
