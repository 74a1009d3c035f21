/*
 * Builds the description text field as a factory function: given a Context, it inflates the
 * description layout, attaches touch and focus listeners, and forwards every text change to
 * onTextChange as a non-null string. The focus listener receives the shared focused state.
 */
package app.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.core.widget.addTextChangedListener
import net.dravonix.ssmarket.feature.dome.upload.databinding.DomeUploadDescriptionTextFieldBinding

class DescriptionFieldFactory(
    private val focused: MutableState<Boolean>,
    private val onTextChange: (String) -> Unit,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val binding = DomeUploadDescriptionTextFieldBinding.inflate(LayoutInflater.from(context))
        // The root is cast to TextView below, so the layout's root must be a TextView or invoke
        // throws ClassCastException. A null text reaches onTextChange as "".
        return binding.root.apply {
            setOnTouchListener(ParentTouchInterceptListener())
            setOnFocusChangeListener(FocusStateListener(focused))
            (this as TextView).addTextChangedListener(
                onTextChanged = { text: CharSequence?, _: Int, _: Int, _: Int ->
                    onTextChange(text?.toString().orEmpty())
                },
            )
        }
    }
}
