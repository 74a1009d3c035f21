/*
 * Creates the single-line search field: an edit text with no background or padding, a hint, and
 * design-system hint and text colors. The Done key goes through SearchEditorActionListener2 to
 * onSubmit. Every edit reaches onTextChanged through TextChangeWatcher as the full current string.
 * The text size comes from a dispatched call that takes 14f, and the result is applied as raw
 * pixels.
 */
package app.network

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText

class SearchEditTextFactory2(
    private val hintText: String,
    private val onSubmit: (String) -> Unit,
    private val onTextChanged: (String) -> Unit,
) : (Context) -> SsmEditText {
    override fun invoke(context: android.content.Context): SsmEditText {
        return SsmEditText(context).apply {
            includeFontPadding = false
            isSingleLine = true
            background = null
            hint = hintText
            // IME_ACTION_DONE makes the keyboard show a Done action, which the editor action
            // listener on the next line receives.
            imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener(SearchEditorActionListener2(this, onSubmit))
            setPadding(0, 0, 0, 0)
            addTextChangedListener(TextChangeWatcher(onTextChanged))
            requestFocusAfterClear = true
            setHintTextColor(ContextCompat.getColor(context, R.color.g60))
            setTextColor(ContextCompat.getColor(context, R.color.g100))
            val args = arrayOf<Any?>(14f)
            val seed = DispatchSeed.value()
            val seed1 = DispatchSeed.value()
            val seed2 = DispatchSeed.value()
            // COMPLEX_UNIT_PX applies the returned number as pixels with no density scaling. The
            // dispatch result must be a Float, or the cast throws.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                CallDispatcher.dispatch(
                    seed1,
                    55652359,
                    -55652351,
                    args,
                    DispatchSeed.value(),
                    seed2,
                    seed,
                ) as Float
            )
            KeyboardHelper.attachTo(this)
        }
    }
}
