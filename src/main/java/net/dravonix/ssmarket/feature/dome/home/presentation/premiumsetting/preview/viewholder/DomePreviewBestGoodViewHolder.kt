/*
 * Shows a horizontally scrolling row of best goods inside one recycler item. initBinding runs once
 * and builds the adapter, a horizontal layout manager and a start-gravity snap helper.
 * setDataOnView then passes each bound goods list to that adapter.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import net.dravonix.ssmarket.core.ui.domestoreinfo.top30.StoreTop30GoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.ViewholderDomePreviewBestGoodsBinding
import app.network.AppUtils
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import app.network.ParcelableItemList
import app.network.TypedValue2

/**
 * 도매 미리보기 베스트 상품 ViewHolder
 */
class DomePreviewBestGoodViewHolder(
    itemView : View
): ViewHolderGeneralAbstract<ViewholderDomePreviewBestGoodsBinding>(itemView) {
    private lateinit var bestGoodsAdapter: StoreTop30GoodsRecyclerAdapter
    private lateinit var manager: LinearLayoutManager

    override fun initBinding() {
        initView()
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        if(itemForRecycler.obj is ParcelableItemList){
            (itemForRecycler.obj as ParcelableItemList).items.let { goodsList ->
                if(goodsList.size < 5){
                    // With fewer than five goods (for example four), the root is shrunk to 1 dp
                    // instead of hidden. The adapter keeps whatever data it held before.
                    binding.rootLayout.layoutParams.height = AppUtils.dpToPx(1)
                    return@let
                }
                // The adapter gets a new ArrayList copy rather than the payload's own list object.
                bestGoodsAdapter.setDataOfItems(ArrayList(goodsList))
            }
        }
    }

    private fun initView() {
        with(binding) {
            bestGoodsAdapter = StoreTop30GoodsRecyclerAdapter(context, glideManager, null)
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }.also {
                manager = it
            }
            // ViewFlowerUtil connects relateProductList to the adapter and manager built just
            // above.
            ViewFlowerUtil.initRecyclerView(binding.relateProductList, bestGoodsAdapter, manager)

            //snap effect
            val snapHelper: SnapHelper = GravitySnapHelper(Gravity.START)
            // GravitySnapHelper with Gravity.START settles each scroll so an item lines up with
            // the list's start edge.
            snapHelper.attachToRecyclerView(binding.relateProductList)
        }
    }
}
