/*
 * Binds the trailing "more" entry of the pick row. It shows no item data and only reports a tap on
 * layoutMore as action 2 through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.viewholder

import android.view.View

import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1DomepickMoreBinding

class SomeHomeTotalDomePickMoreViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeHomePage1DomepickMoreBinding>(itemView) {

    override fun setDataOnView(
        items: java.util.ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int
    ) {
        // The listener is set again on each bind and replaces the previous one.
        binding.layoutMore.setOnClickListener {
            onViewClick(2)
        }
    }

}
