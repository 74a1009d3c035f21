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
                // An edited record ends with RESULT_OK and the original intent, so its statement
                // reloads; a new record opens its statement instead.
                if (screen.viewModel.creditEditorState.value.mode == CreditEditorState.EditMode.EDIT) {
                    screen.setResult(Activity.RESULT_OK, screen.intent)
                    screen.finish()
                } else {
                    // The payload is cast to Long, so an EVENT_FINISH without a Long payload
                    // throws here.
                    CreditResultNavigator.navigate(
                        activity = screen,
                        creditId = value.payload as Long,
                        wsIdx = screen.viewModel.retailerId,
                    )
                    // The screen finishes after navigating, so the result screen replaces it
                    // rather than stacking above it.
                    screen.finish()
                }
            }
        }
    }
}
