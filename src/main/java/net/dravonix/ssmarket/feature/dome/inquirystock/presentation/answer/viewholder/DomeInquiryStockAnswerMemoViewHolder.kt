/*
 * Binds an editable memo for an order item. Typed text is copied straight into item.memo, and a
 * "count / 100" label is kept current. The text watcher is kept in a field so it can be detached
 * before the field is refilled on the next bind. The touch handling lets the memo scroll inside a
 * scrolling parent once the text is long.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.network.KeyboardHelper
import app.network.Logger3
import app.network.OrderResponse2.Order.OrderItem
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerMemoBinding

@SuppressLint("SetTextI18n")
class DomeInquiryStockAnswerMemoViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerMemoBinding>(itemView) {
    /**
     * This is the watcher currently attached to the memo field. It is null before the first bind.
     */
    private var textWatcher : MyTextWatcher2? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as OrderItem

        binding.tvTextLength.setHtmlText("<font color=#222222><b>${binding.etGoodsMemo.text.length}</b></font><font color=#959595> / 100</font>")

        // The Done action only clears focus and hides the keyboard. Returning false leaves the
        // default handling of the action in place.
        binding.etGoodsMemo.setOnEditorActionListener { v, actionId, event ->
            Logger3.debug(TAG,"DomeInquiryStockAnswerMemoViewHolder setOnEditorActionListener actionId : $actionId / event : $event")

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    binding.etGoodsMemo.clearFocus();
                    KeyboardHelper.hideKeyboard(binding.etGoodsMemo);
                }
            }
            false
        }

        // The old watcher is removed before setText. Otherwise setText would fire it and copy this
        // item's memo into the previously bound item.
        if (textWatcher != null) {
            binding.etGoodsMemo.removeTextChangedListener(textWatcher)
            textWatcher = null
        }
        binding.etGoodsMemo.setText(item.memo)
        binding.tvTextLength.setHtmlText("<font color=#222222><b>${item.memo.length}</b></font><font color=#959595> / 100</font>")

        // The sequence argument is passed along, but updateCount reads the text from the field
        // itself.
        val listener = MyTextWatcher2.TextListener { sequence ->
            updateCount(item, binding, sequence)
        }

        textWatcher = MyTextWatcher2(listener);


        binding.etGoodsMemo.addTextChangedListener(textWatcher)

        // Let the memo field scroll itself once it has four or more lines
        binding.etGoodsMemo.setOnTouchListener { v, event ->
            if (binding.etGoodsMemo.lineCount < 4) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return@setOnTouchListener false;
            }
            // The parent is told not to intercept the gesture while the finger is down, so the
            // field can scroll its own lines.
            v.getParent().requestDisallowInterceptTouchEvent(true);

            // Masking strips the pointer-index bits, so ACTION_UP is matched and the parent gets
            // interception back when the finger lifts.
            if ((event.getAction() and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return@setOnTouchListener false;
        }
    }

    /**
     * Copies the full field text into item.memo and redraws the label. For example, typing "abc"
     * sets the memo to "abc" and shows 3 / 100. The 100 is only label text here.
     */
    private fun updateCount(item: OrderItem, binding: ViewholderDomeInquiryStockAnswerMemoBinding, sequence: String) {
        item.memo = binding.etGoodsMemo.text.toString()
        binding.tvTextLength.setHtmlText("<font color=#222222><b>${item.memo.length}</b></font><font color=#959595> / 100</font>")
    }
}
