/*
 * Adds EditText extensions: one applies a font weight, drawing Bold as SemiBold outside Chinese
 * locales, and one clears focus on the keyboard's Done action. For an EditText these take
 * precedence over the same-named TextView extensions.
 */
package net.dravonix.ssmarket.core.ui.text.util

import android.graphics.Typeface
import android.os.Build
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import java.util.Locale

fun EditText.setWeight(weight: Int, italic: Boolean = false) {
    // Weighted Typeface.create needs API 28; below that the typeface is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (this@setWeight).typeface = Typeface.create(this@setWeight.typeface,
            // Bold is drawn as SemiBold unless the current locale is Chinese
            if (weight == FontWeight.Bold && LanguageUtil.getCurrentLocale().toLanguageTag() !in listOf(Locale.SIMPLIFIED_CHINESE.toLanguageTag(), Locale.TRADITIONAL_CHINESE.toLanguageTag())) {
                FontWeight.SemiBold
            } else weight,
            italic
        )
    }
}

fun EditText.setOnEditorActionListenerDoneKeyboardHide() {
    this.setOnEditorActionListener { _: TextView, action: Int, _: KeyEvent? ->
        var handled = false
        if (action == EditorInfo.IME_ACTION_DONE) {
            this@setOnEditorActionListenerDoneKeyboardHide.clearFocus()
        }
        // Always false, so the action is never consumed and default editor handling still runs.
        handled
    }
}
