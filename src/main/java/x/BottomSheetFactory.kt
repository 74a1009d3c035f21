package x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheets that screens open by kind. */
object BottomSheetFactory {
    /** The cash transfer's memo sheet, showing [memo]; the confirmed memo goes to [listener]. */
    fun transfer(memo: String, listener: MemoInput.Listener): BottomSheetDialogFragment =
        TransferMemoSheet().apply {
            arguments = Bundle().apply { putString("memo", memo) }
            this.listener = listener
        }
}

/** A memo field and its confirm button; confirming hands the memo on and closes the sheet. */
class TransferMemoSheet : BottomSheetDialogFragment() {
    internal var listener: MemoInput.Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                var memo by remember { mutableStateOf(arguments?.getString("memo") ?: "") }
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    TextField(memo, { memo = it }, Modifier.fillMaxWidth().testTag("memo"))
                    Button({
                        listener?.onMemoChanged(memo)
                        dismiss()
                    }, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("확인") }
                }
            }
        }
}
