/*
 * Binds a divider row whose only setting is whether it is drawn bold.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewholderSomeStoreHomeDividerBinding
import android.util.TypedValue

/**
 * flag값을 가지고 bold처리 여부만 처리 (값이 없으면 true)
 */
class SomeStoreHomeDividerViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeStoreHomeDividerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        // as? yields null for a non-Boolean obj, so an obj of the wrong type also falls back to
        // true instead of throwing.
        binding.setIsBold(itemForRecycler.obj as? Boolean ?: true)
    }
}
