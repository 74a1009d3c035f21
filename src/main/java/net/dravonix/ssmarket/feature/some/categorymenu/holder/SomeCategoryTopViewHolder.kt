/*
 * Binds a header row of ten fixed category buttons, with no item data to show. The listeners are
 * attached once in initBinding, not on every bind. Every button reports the same click type, and
 * only the ArgsParser payload built for that button tells the handler which one was pressed.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.holder

import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.SomeCategoryFragmentTopBinding
import common.ArgsParser
import x.RecyclerItem

// 카테고리 상단 아이템과 매칭되는 ViewHolder
class SomeCategoryTopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<SomeCategoryFragmentTopBinding>(itemView) {

    // 바인딩할 데이터 없음
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
    }

    // 뷰에 클릭이벤트 달아두기
    override fun initBinding() {
        binding.run {
            // ArgsParser is called when the click happens, so each click builds a fresh payload.
            // The handler must read data to tell the ten buttons apart.
            firstCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.firstCategoryArgs().args)
            }
            secondCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.secondCategoryArgs().args)
            }
            thirdCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.thirdCategoryArgs().args)
            }
            fourthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.fourthCategoryArgs().args)
            }
            fifthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.fifthCategoryArgs().args)
            }
            sixthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.sixthCategoryArgs().args)
            }
            seventhCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.seventhCategoryArgs().args)
            }
            eighthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.eighthCategoryArgs().args)
            }
            ninthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.ninthCategoryArgs().args)
            }
            tenthCategoryButton.setOnClickListener {
                onViewClick(CLICK_TYPE_TOP_CATEGORY, data = ArgsParser.tenthCategoryArgs().args)
            }
        }
    }

    // 클릭 이벤트 타입
    companion object {
        /**
         * The only click type this holder emits; its value 0 matches the parent holder's
         * top-category click type.
         */
        const val CLICK_TYPE_TOP_CATEGORY = 0
    }
}
