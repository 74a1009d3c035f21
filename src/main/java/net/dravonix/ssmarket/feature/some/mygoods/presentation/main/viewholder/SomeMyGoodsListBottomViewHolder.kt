/*
 * Binds the footer row of the goods list, choosing its look from the Bottom status: 1 shows only
 * the spinner, 2 shows a clickable retry text, and any other value shows a fixed message that
 * cannot be clicked.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListBottomBinding
import x.AppResources
import x.ItemWrapper

class SomeMyGoodsListBottomViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMyGoodsListBottomBinding>(itemView) {

	override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, position: Int) {
		with(binding) {
			(itemView.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, getDpToPx(30))
			// Cleared on every bind because the holder is reused, and only status 2 turns it back
			// on.
			textView.isClickable = false
			with(nm.obj as Bottom) {
				when (status) {
					1 -> {
						spinKitView.visibility = View.VISIBLE
						frameLayout.visibility = View.GONE
						return
					}

					2 -> {
						spinKitView.visibility = View.GONE
						frameLayout.visibility = View.VISIBLE
						textView.text = getString(AppResources.StringKeys.loc_text_606)
						textView.isClickable = true
						textView.setOnClickListener {
							// Writing 1 into the shared Bottom object means a later rebind shows
							// the spinner rather than the retry text, which matches the views
							// switched here before the fetch callback runs.
							status = 1
							spinKitView.visibility = View.VISIBLE
							frameLayout.visibility = View.GONE
							onFetchViewClick()
						}
					}

					else -> {
						spinKitView.visibility = View.GONE
						frameLayout.visibility = View.VISIBLE
						textView.text = getString(AppResources.StringKeys.loc_text_696)
						return
					}
				}
			}
		}
	}
}
