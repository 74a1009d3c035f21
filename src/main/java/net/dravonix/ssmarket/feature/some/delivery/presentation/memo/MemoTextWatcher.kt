/*
 * Watches memo edits; after each change it asks the owning activity to rerun updateForFlag with
 * the binding's tvMemo4 view, while the before and during callbacks do nothing.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.memo

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class MemoTextWatcher(
    private val activity: SomeDeliveryMemoActivity
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    // Re-evaluate the confirm button whenever the memo text changes
    override fun afterTextChanged(s: Editable) {
        activity.updateForFlag(activity.binding.tvMemo4 as View)
    }

}
