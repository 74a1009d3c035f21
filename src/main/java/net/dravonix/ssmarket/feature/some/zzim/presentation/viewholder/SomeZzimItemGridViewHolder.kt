/*
 * Binds one goods item as a square cell of a three-column grid. The constructor sizes the cell
 * once from the screen width. Each bind casts the row payload to GoodsItem and loads its resized
 * image through the inherited glideManager. It then toggles the sold-out mask and the check box
 * from the item's flags and sends taps to onViewClick with a code for each target.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemGridBinding
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import x.GoodsItem
import x.RecyclerItem as GoodsItem2

class SomeZzimItemGridViewHolder(itemView:View) : ViewHolderGeneralAbstract<SomeZzimItemGridBinding>(itemView) {

    //3열 그리드 셀 크기
    init {
        // Width and height use the same formula, so the cell is square. For example, a 1080 px
        // screen where 2 dp is 6 px gives (1080 - 6) / 3 = 358 px, and integer division drops the
        // remainder.
        itemView.layoutParams.width = (DeviceUtil.WIDTH_PIXEL - 2.getDpToPx()) / 3
        itemView.layoutParams.height = (DeviceUtil.WIDTH_PIXEL - 2.getDpToPx()) / 3
    }

    override fun setDataOnView(list: ArrayList<GoodsItem2>, item: GoodsItem2, position: Int) {

        // The cast throws if a row of this view type carries any object other than a GoodsItem.
        val goodsData = item.obj as GoodsItem

        binding.let {

            glideManager.load(goodsData.imageUrl.toResizedImageUrl200x200()).apply(RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .override(120.getDpToPx(), 120.getDpToPx()))
                .into(it.ivImg)

            //품절 관련 처리
            if(goodsData.isSales) it.tvMask1.visibility = View.GONE else it.tvMask1.visibility = View.VISIBLE
            // Each visibility and the selected state are set on every bind, so a recycled cell
            // never keeps the previous item's state.
            if(goodsData.canSelect) it.ivCheck.visibility = View.VISIBLE else it.ivCheck.visibility = View.GONE
            it.ivCheck.isSelected = goodsData.check

            // Tapping the cell body reports code 0, and tapping the check box reports code 2.
            it.rlItem.setOnClickListener { onViewClick(0) }
            it.ivCheck.setOnClickListener { onViewClick(2) }
        }

        //debug
        CommonGoodsItemViewHolder.setDebugView(goodsData, binding.tvDebug)

    }




}
