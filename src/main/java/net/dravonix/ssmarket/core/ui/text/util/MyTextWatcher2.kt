package net.dravonix.ssmarket.core.ui.text.util

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that hands only the finished text to [listener], after each change. */
class MyTextWatcher2(private val listener: TextListener) : TextWatcher {

    fun interface TextListener {
        fun afterTextChanged(text: String)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.afterTextChanged(s?.toString().orEmpty())
    }
}
