/*
 * Draws the footer row of a paged list from the integer status of the item's Bottom object. Status
 * 1 shows a spinner. Every other status hides the spinner and shows a text panel with one of
 * these: a retry prompt, a message carried by the Bottom, a fixed end-of-list notice, or a default
 * string. Tapping retry on status 2 sets the status back to 1, shows the spinner at once and calls
 * onFetchViewClick in the base class, which passes a fetch request to the attached listener.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerBottomBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString

class ViewHolderBottomLoading(itemView: View) : ViewHolderGeneralAbstract<CommonRecyclerBottomBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.run {
            Log.d(TAG,"setDataOnView")
            // Clickability is reset on every bind because holders are recycled, and only status 2
            // turns it back on, so a listener left from an earlier status-2 bind stays attached
            // but does not fire.
            tvStatus.isClickable = false
            // This cast is unchecked and throws ClassCastException if the item's obj is not a
            // Bottom.
            val bottom = itemForRecycler.obj as Bottom
            when (bottom.status) {
                1 -> { // loading
                    spinKit.visibility = View.VISIBLE
                    flStatus.visibility = View.GONE
                }
                2 -> { // try again
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    tvStatus.text = getString(R.string.loc_text_606)
                    tvStatus.isClickable = true
                    // The status is written onto the shared Bottom object, so if this position is
                    // rebound it shows the spinner until the status is changed again elsewhere.
                    tvStatus.setOnClickListener {
                        bottom.status = 1
                        spinKit.visibility = View.VISIBLE
                        flStatus.visibility = View.GONE
                        onFetchViewClick()
                    }
                }
                3 -> {
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    // The message is shown exactly as the Bottom object carries it.
                    tvStatus.text = bottom.msg
                }
                4 -> {
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    // Statuses 4, 6 and 7 differ only in the month count in the notice: 3, 6 and
                    // 12.
                    tvStatus.text = "더 이상 데이터가 없습니다.\n3개월이 지난 주문서는 검색되지 않습니다."
                }
                6 -> {
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    tvStatus.text = "더 이상 데이터가 없습니다.\n6개월이 지난 주문서는 검색되지 않습니다."
                }
                7 -> {
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    tvStatus.text = "더 이상 데이터가 없습니다.\n12개월이 지난 주문서는 검색되지 않습니다."
                }

                else -> {
                    // Any status not matched above falls through to this string resource, for
                    // example 0 or 5.
                    spinKit.visibility = View.GONE
                    flStatus.visibility = View.VISIBLE
                    tvStatus.text = getString(R.string.loc_text_696)
                }
            }
        }
    }
}
