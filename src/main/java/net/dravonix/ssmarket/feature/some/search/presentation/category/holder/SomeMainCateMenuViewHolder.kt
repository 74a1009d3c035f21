/*
 * Binds the category menu row. It loads the menu entries for mainCategoryId, drops hidden ones and
 * lays them out three to an inflated row. The first two rows go in rowsTop and the rest go in
 * rowsBottom inside an expandable area. A more button, shown only when there are more than six
 * entries, toggles that area and uses the area's activated flag as its open state. Each filled
 * button opens the sub category screen for its entry's cdIdx.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import kotlin.math.ceil

import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.search.databinding.SomeMainCategoryMenuBinding

import x.ArgsParser
import x.RecyclerItem
import x.ResourceColors
import x.SubCategoryActivity

class SomeMainCateMenuViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMainCategoryMenuBinding>(itemView) {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Defaults to 0 and is assigned by the adapter in onPreBindViewHolder; setDataOnView loads the
     * menu with whatever value it holds.
     */
    var mainCategoryId: Long = 0
    var categoryNameForEvent: String = ""

    override fun setDataOnView(
        items: java.util.ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.run {
            // Clearing both containers first keeps a rebound holder from stacking a second set of
            // rows.
            rowsTop.removeAllViews()
            rowsBottom.removeAllViews()
        }

        val menuItems = ArgsParser.loadMenu(mainCategoryId)
            .filter { !ArgsParser.isHidden(it.cdIdx) }

        // Rows of three, rounded up: 8 entries give ceil(8/3) = 3 rows.
        val rows = ceil((menuItems.size.toDouble()) / (3.toDouble())).toInt()

        // 처음 2줄은 상단 영역에 추가
        for (i in 0..1) {
            // Stops once a row would start past the end, so 3 entries fill only the first top row
            // and 0 entries add none.
            if (i * 3 >= menuItems.size) break
            val item = inflater.inflate(ResourceColors.layout.some_maincategory_row2, null).also {
                it.isSelected = false
            }

            binding.rowsTop.addView(item)

            val btn1 = item.findViewById<TextView>(ResourceColors.id.tvItem1)
            val btn2 = item.findViewById<TextView>(ResourceColors.id.tvItem2)
            val btn3 = item.findViewById<TextView>(ResourceColors.id.tvItem3)

            val id1 = (i * 3)
            val id2 = (i * 3) + 1
            val id3 = (i * 3) + 2

            btn1.text = getString(menuItems[id1].nameResId)
            setTouchListener(btn1, menuItems[id1].cdIdx)

            if (id2 < menuItems.size) {
                btn2.text = getString(menuItems[id2].nameResId)
                setTouchListener(btn2, menuItems[id2].cdIdx)
            }
            if (id3 < menuItems.size) {
                btn3.text = getString(menuItems[id3].nameResId)
                setTouchListener(btn3, menuItems[id3].cdIdx)
            }
        }

        // 나머지 줄은 하단 영역에 추가
        for (i in 2..< rows) {
            // Only rows from index 2 on reach this loop, so 6 or fewer entries add nothing here.
            // With 8 entries, row 2 shows entries 6 and 7, id3 = 8 is out of range, that button
            // stays empty and the loop ends.
            val item = inflater.inflate(ResourceColors.layout.some_maincategory_row2, null)
            binding.rowsBottom.addView(item)
            item.isSelected = false

            val btn1 = item.findViewById<TextView>(ResourceColors.id.tvItem1)
            val btn2 = item.findViewById<TextView>(ResourceColors.id.tvItem2)
            val btn3 = item.findViewById<TextView>(ResourceColors.id.tvItem3)

            val id1 = (i * 3)
            val id2 = (i * 3) + 1
            val id3 = (i * 3) + 2

            btn1.text = getString(menuItems[id1].nameResId)
            setTouchListener(btn1, menuItems[id1].cdIdx)

            if (id2 < menuItems.size) {
                btn2.text = getString(menuItems[id2].nameResId)
                setTouchListener(btn2, menuItems[id2].cdIdx)
            }
            else
                break

            if (id3 < menuItems.size) {
                btn3.text = getString(menuItems[id3].nameResId)
                setTouchListener(btn3, menuItems[id3].cdIdx)
            }
            else
                break
        }

        // With more than six entries the bottom area has rows, so the toggle is shown. With
        // exactly six the bottom area stays empty and the button is hidden.
        binding.moreButton.visibility = if (menuItems.size > 6)
            View.VISIBLE
        else
            View.GONE

        binding.moreButton.setOnClickListener {
            // Each click flips between collapse and expand, and the label and arrow follow the new
            // state.
            if (binding.expandableLayout.isActivated) {
                ViewAnimation.collapse(binding.expandableLayout)
                binding.moreText.text = getString(ResourceColors.string.loc_text_2883)
                binding.expandableLayout.isActivated = false
                binding.moreArrow.isSelected = false
            } else {
                ViewAnimation.expand(binding.expandableLayout)
                binding.moreText.text = getString(ResourceColors.string.loc_text_2880)
                binding.expandableLayout.isActivated = true
                binding.moreArrow.isSelected = true
            }
        }
    }

    /**
     * Each button captures its own index. A click logs it, starts SubCategoryActivity with it
     * under the subCategory extra, runs the enter animation and records a categorySub click. The
     * cast requires the holder's context to be an Activity.
     */
    private fun setTouchListener(button: View, cdIdx: Long) {
        button.setOnClickListener {
            Log.w(TAG, "cdIdx : $cdIdx")
            val intent = Intent(context, SubCategoryActivity::class.java).apply {
                putExtra("subCategory", cdIdx)
            }
            context.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(context as Activity)
            KinesisDravonixActions.clickButton("categorySub", "$cdIdx")
        }
    }
}
