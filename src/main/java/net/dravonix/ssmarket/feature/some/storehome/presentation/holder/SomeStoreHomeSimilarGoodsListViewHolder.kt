/*
 * Shows one row of three similar goods. `initBinding` builds the title with a coloured keyword and
 * sets up clicks on the three cards; each click reports `EVENT_GO_TO_DETAIL` with the card's
 * index, 0 to 2. `setDataOnView` passes the row item to the binding for the header image and
 * indicator. It then fills each card from the matching entry of `items`.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl600x600
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewHolderSomeStoreHomeSimilarGoodsBinding
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewHolderSomeStoreHomeSimilarGoodsListBinding

import app.network.AppLogger
import shared.BrandAdGoodsItem
import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeStoreHomeSimilarGoodsListViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewHolderSomeStoreHomeSimilarGoodsListBinding>(itemView) {

    companion object {
        const val EVENT_GO_TO_DETAIL = 0
    }

    /**
     * `alignment` sets the indicator's horizontal bias in the binding (0 start, 2 end, any other
     * value centre). `items` is read at indices 0 to 2.
     */
    data class SimilarGoodsListItem(val id: Int, val alignment: Int, val imageUrl: String, val items: List<BrandAdGoodsItem>)

    override fun initBinding() {
        try {
            val text = getString(R.string.loc_sinsang_ad_6)
            val key = getString(R.string.loc_sinsang_ad_7)
            // The match is case-sensitive. If the key is missing, `start` is -1, `setSpan` throws,
            // and the catch below logs the error without setting the title.
            val start = text.indexOf(key, 0, false)
            val end = start + key.length

            val textView = binding.tvTitle
            val string = SpannableStringBuilder()
            string.append(text)
            string.setSpan(ForegroundColorSpan(getColor(R.color.secondary01)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.setText(SpannedString(string))
        } catch (e: Throwable) {
            AppLogger.log("SomeStoreHomeSimilarGoodsListViewHolder", "exception = $e")
        }

        /**
         * The second argument is the index into `items` of the card that was clicked.
         */
        binding.includeGoodsFirst.root.setOnClickListener { onViewClick(EVENT_GO_TO_DETAIL, 0) }
        binding.includeGoodsSecond.root.setOnClickListener { onViewClick(EVENT_GO_TO_DETAIL, 1) }
        binding.includeGoodsThird.root.setOnClickListener { onViewClick(EVENT_GO_TO_DETAIL, 2) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // If the object is not a `SimilarGoodsListItem`, the method returns early and the views
        // keep whatever they showed before.
        val item = itemForRecycler.obj as? SimilarGoodsListItem ?: return
        binding.setItem(item)

        // A list shorter than three entries throws an IndexOutOfBoundsException here, after the
        // header has already been bound.
        setData(binding.includeGoodsFirst, item.items[0])
        setData(binding.includeGoodsSecond, item.items[1])
        setData(binding.includeGoodsThird, item.items[2])
    }

    /**
     * Loads a 600x600 resized image into the card using Glide with style option 6, sets the title
     * and subtitle, and hands the debug views to `CommonGoodsItemViewHolder`.
     */
    private fun setData(binding: ViewHolderSomeStoreHomeSimilarGoodsBinding, item: BrandAdGoodsItem) {
        glideManager.load(item.goodsImageUrl.toResizedImageUrl600x600())
            .apply(GlideOption.getGoodsItemStyle(6))
            .into(binding.ivGoods)

        binding.tvGoodsTitle.text = item.title
        binding.tvGoodsSubtitle.text = item.subtitle
        CommonGoodsItemViewHolder.setDebugView(item, binding.tvDebug, binding.vDebug)
    }
}
