/*
 * Shows a fixed category strip whose six tiles each report a distinct click code through
 * onViewClick. The row carries no data, so setDataOnView binds nothing and all wiring happens in
 * initBinding.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1CategoryBinding

import x.RecyclerItem

class SomeHomeTotalCategoryViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1CategoryBinding>(itemView) {

    /**
     * Listeners are set here rather than per bind, since no item data changes what a tile reports.
     */
    override fun initBinding() {
        binding.femaleClothCategory.setOnClickListener { onViewClick(CLICK_TYPE_FEMALE_CLOTH) }
        binding.femaleShoesCategory.setOnClickListener { onViewClick(CLICK_TYPE_FEMALE_SHOES) }
        binding.femaleBagsCategory.setOnClickListener { onViewClick(CLICK_TYPE_FEMALE_BAGS) }
        binding.maleClothCategory.setOnClickListener { onViewClick(CLICK_TYPE_MALE_CLOTH) }
        binding.babyClothCategory.setOnClickListener { onViewClick(CLICK_TYPE_BABY_CLOTH) }
        binding.allCategory.setOnClickListener { onViewClick(CLICK_TYPE_ALL_CATEGORY) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
    }

    /**
     * Codes run from 0 to 4 for the specific categories, with 99 for all categories, so a handler
     * that switches on them must match these exact values.
     */
    companion object {
        const val CLICK_TYPE_FEMALE_CLOTH = 0
        const val CLICK_TYPE_FEMALE_SHOES = 1
        const val CLICK_TYPE_FEMALE_BAGS = 2
        const val CLICK_TYPE_MALE_CLOTH = 3
        const val CLICK_TYPE_BABY_CLOTH = 4
        const val CLICK_TYPE_ALL_CATEGORY = 99
    }
}
