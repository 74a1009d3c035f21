/*
 * An EditText that reports pastes to a listener and can detach its text watchers while the paste
 * runs. It tracks its own watchers by overriding add and remove, so a paste can remove them all,
 * let the superclass insert the clipboard text, then add them back. Watchers added before that
 * flag is set are also restored.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PasteDetectableEditText: AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds each non-null watcher passed to the overrides; null until the first one is added.
     */
    private var listeners: MutableList<TextWatcher>? = null

    interface OnTextPasteListener {
        fun onBeforePaste(text: String)
        fun onAfterPaste(text: String)
    }

    private var _onTextPasteListener: OnTextPasteListener? = null

    fun setOnTextPasteListener(listener: OnTextPasteListener?) { _onTextPasteListener = listener }

    var ignoreTextWatchersOnPaste = false

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            // 붙여넣기 동안 등록된 TextWatcher를 잠시 해제
            val removedListeners = mutableListOf<TextWatcher>()
            // The watchers are copied first, because removeTextChangedListener also edits
            // listeners and would change it mid-loop.
            if (ignoreTextWatchersOnPaste) {
                removedListeners.addAll(listeners.orEmpty())
                removedListeners.forEach { listener ->
                    removeTextChangedListener(listener)
                }
            }

            // Both callbacks get the field's whole text, not the clip; an empty field gives "".
            _onTextPasteListener?.onBeforePaste(text = text?.toString().orEmpty())
            val result = super.onTextContextMenuItem(id)
            _onTextPasteListener?.onAfterPaste(text = text?.toString().orEmpty())

            // Re-adding goes through the override, so each watcher returns to listeners in its
            // former order.
            if (ignoreTextWatchersOnPaste) {
                removedListeners.forEach { listener ->
                    addTextChangedListener(listener)
                }
            }

            return result
        }
        return super.onTextContextMenuItem(id)
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        if (watcher != null) {
            if (listeners == null) {
                listeners = mutableListOf()
            }
            listeners?.add(watcher)
            super.addTextChangedListener(watcher)
        }
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        if (watcher != null) {
            listeners?.remove(watcher)
            super.removeTextChangedListener(watcher)
        }
    }
}
