/*
 * Builds the single-line search field for color search, with no padding or background, a fixed
 * hint and design-system colors. Pressing Done goes to an editor action listener that receives the
 * field and onSubmit. Every completed text change is reported through onTextChanged.
 */
package app.network

import android.content.Context
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText

class SearchEditTextFactory(
    private val onSubmit: (String) -> Unit,
    private val onTextChanged: (String) -> Unit
) : Function1<Context, SsmEditText> {
    override fun invoke(context: Context): SsmEditText = SsmEditText(context).apply {
        includeFontPadding = false
        isSingleLine = true
        background = null
        hint = "찾고 있는 색상명을 입력해 보세요"
        // Makes the keyboard show a Done key, whose action reaches the editor action listener set
        // next.
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener(
            SearchEditorActionListener(this, onSubmit)
        )
        setPadding(0, 0, 0, 0)
        addTextChangedListener(
            TextChangedWatcher(onTextChanged)
        )

        setRequestFocusAfterClear(true)
        setHintTextColor(ContextCompat.getColor(context, R.color.g60))
        setTextColor(ContextCompat.getColor(context, R.color.g100))
        // pixel size for 14f is obtained through an indirect call
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        val thirdKey = DispatchKey.next()
        // The unit is pixels, so the dispatched value must already be a pixel size rather than an
        // sp value.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppUtils.dispatch(
                secondKey,
                55652359,
                -55652351,
                arrayOf<Any?>(14.0f),
                DispatchKey.next(),
                thirdKey,
                firstKey
            ) as Float
        )
        showSoftInputOnFocus = true
    }
}
