/*
 * Binds one LanguageItem row of the language list: its label becomes the title, its selected flag
 * drives the check icon, and a click on the row reports this position through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.holder

import android.view.View
import composeRuntime.LanguageItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.mypage.databinding.SomeMypageLanguageItemBinding

class SomeLanguageViewHolder(itemView: View): ViewHolderGeneralAbstract<SomeMypageLanguageItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws if the recycler item holds anything other than a LanguageItem.
        val languageItem = itemForRecycler.obj as LanguageItem
        binding.also { binding ->
            binding.title.text = languageItem.label
            binding.checkIcon.isSelected = languageItem.selected

            binding.itemLayout.setOnClickListener {
                onViewClick(position)
            }
        }
    }
}
