/*
 * Renders the footer row of a paged list from a Bottom item's status code, switching between the
 * spinner and the status text area. Only status 2 makes the text tappable. A tap sets that same
 * Bottom object to 1, shows the spinner and calls onFetchViewClick, so a later rebind of the item
 * keeps showing loading.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerBottomBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import app.network.AppUtils
import app.network.Logger
import app.ResourceIds
import app.network.TypedValue2

class ViewHolderBottomLoading : ViewHolderGeneralAbstract<CommonRecyclerBottomBinding> {

    constructor(itemView: View) : super(itemView)

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding
        Logger.log(TAG, "setDataOnView")
        // Reset on every bind so a recycled holder that last showed status 2 doesn't stay
        // tappable; the leftover listener isn't run while the view is not clickable.
        binding.tvStatus.isClickable = false
        // Unchecked cast: obj must be a Bottom, or binding throws ClassCastException.
        val bottomLoading = itemForRecycler.obj as Bottom

        when (bottomLoading.status) {
            1 -> {
                binding.spinKit.visibility = View.VISIBLE
                binding.flStatus.visibility = View.GONE
            }

            2 -> {
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = AppUtils.getString(ResourceIds.string.loc_text_606)
                binding.tvStatus.isClickable = true

                binding.tvStatus.setOnClickListener {
                    bottomLoading.status = 1
                    binding.spinKit.visibility = View.VISIBLE
                    binding.flStatus.visibility = View.GONE
                    onFetchViewClick()
                }
            }

            3 -> {
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = bottomLoading.msg
            }

            // Statuses 4, 6 and 7 show fixed end-of-list texts that differ only in the month span
            // (3, 6 or 12) named for order searches.
            4 -> {
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "더 이상 데이터가 없습니다.\n3개월이 지난 주문서는 검색되지 않습니다."
            }

            6 -> {
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "더 이상 데이터가 없습니다.\n6개월이 지난 주문서는 검색되지 않습니다."
            }

            7 -> {
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "더 이상 데이터가 없습니다.\n12개월이 지난 주문서는 검색되지 않습니다."
            }

            else -> {
                // Any unlisted code, such as 0 or 5, falls back to a resource string with no click
                // action.
                binding.spinKit.visibility = View.GONE
                binding.flStatus.visibility = View.VISIBLE
                binding.tvStatus.text = AppUtils.getString(ResourceIds.string.loc_text_696)
            }
        }
    }
}
