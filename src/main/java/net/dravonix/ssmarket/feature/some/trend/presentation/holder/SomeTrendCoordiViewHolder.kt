/*
 * Shows a horizontally paged carousel of coordinated outfits inside one row of a parent list. The
 * outer holder reads a Status that wraps TrendCoordi data, collapses itself when there are no
 * items, and otherwise fills a ViewPager2 through the nested TrendCoordiAdapter.
 * TrendCoordiItemViewHolder draws one main goods image with brand and tags, plus three smaller sub
 * goods. Page selections, and binds flagged with isUploadLog, report impressions of the page's
 * goods through onViewClick, and taps report the tapped goods with one of the two event constants.
 * setRecyclerListener must run before the first non-empty bind, because the adapter is built from
 * that listener.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.network.AppResources3
import composeRuntime.GlideTransition
import x.RecyclerItem
import composeRuntime.TrendCoordi
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiItemBinding

class SomeTrendCoordiViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiBinding>(itemView) {

    /**
     * Created on the first non-empty bind and reused afterwards, so pages are swapped by clearing
     * and refilling its items.
     */
    private lateinit var adapter: TrendCoordiAdapter
    private lateinit var recyclerListener: RecyclerListener
    private lateinit var sendLogOnPageChangedCallback: ViewPager2.OnPageChangeCallback
    /**
     * Compared by reference so that a new TrendCoordi instance forces the pager to refill even
     * when isViewHolderSuccessDone is already set.
     */
    private var boundData: TrendCoordi? = null

    companion object {
        const val EVENT_TYPE_BIG_GOODS_CLICK = 0
        const val EVENT_TYPE_SMALL_GOODS_CLICK = 1
    }


    override fun initBinding() {
        binding.container.updateLayoutParams {
            // Sets a fixed 472 dp height before any data arrives; setDataOnView replaces it with
            // WRAP_CONTENT or 1 pixel.
            height = 472.getDpToPx()
        }
    }

    override fun setDataOnView(
        list: ArrayList<RecyclerItem?>, recyclerItem: RecyclerItem, position: Int
    ) {
        // The row object must be a Status, or the cast throws; a payload that is not TrendCoordi
        // only collapses the row through the safe cast below.
        val status = recyclerItem.obj as Status
        val data = status.obj as? TrendCoordi
        if (data == null || data.items.isEmpty()) {
            // Collapse the holder when there is nothing to show
            binding.container.updateLayoutParams {
                height = 1
            }
            return
        }
        binding.container.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The pager is filled once per Status data on this holder; rebinding the same data keeps
        // the current page instead of jumping back to the first one.
        if (!status.isViewHolderSuccessDone || boundData !== data) {
            initViewPager(data)
            boundData = data
        }

        status.isViewHolderSuccessDone = true

        // Logs once per flagged bind, for the page that is shown now; clearing the flag afterwards
        // stops later rebinds of the same Status from logging again.
        if (list.isNotEmpty() && status.isUploadLog) {
            uploadLog(binding.viewPager.currentItem)

        }
        status.isUploadLog = false
    }

    private fun initViewPager(data: TrendCoordi) {
        // The adapter, page callback and indicator are set up only once per holder, because the
        // pager's adapter stays non-null after the first call.
        if (binding.viewPager.adapter == null) {
            adapter = TrendCoordiAdapter(
                binding.viewPager.context,
                recyclerListener,
            )
            binding.viewPager.adapter = adapter
            // Keeps one page on each side bound, so a neighbouring page is already laid out while
            // swiping.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.setPageTransformer(
                MarginPageTransformer(8.getDpToPx())
            )

            sendLogOnPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    uploadLog(position)
                }
            }

            binding.pageIndicator.apply {
                setBackgroundThickness(1.getDpToPx())
                setIndicatorThickness(2.getDpToPx())
                setViewPager(binding.viewPager)
            }
        }

        // Unregistering first keeps the refill and the jump to page 0 from firing onPageSelected
        // and logging a page the user did not choose.
        binding.viewPager.unregisterOnPageChangeCallback(sendLogOnPageChangedCallback)
        adapter.clearItems()
        adapter.setDataOfItems(data.items)
        binding.viewPager.setCurrentItem(0, false)
        // Re-registering is posted so that it runs after the page change that was just requested,
        // and not during it.
        binding.viewPager.post {
            binding.viewPager.registerOnPageChangeCallback(sendLogOnPageChangedCallback)
        }
    }

    fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    // Reports the impression of the page's main goods together with its sub goods
    private fun uploadLog(position: Int) {
        // A position of -1 is ignored, so the list is never indexed with a negative value.
        if (position == -1) return
        // uploadLog needs the adapter that initViewPager creates.
        if (!::adapter.isInitialized) return
        val item = adapter.dataOfItems[position].obj as TrendCoordi.Item
        // The main goods comes first and the sub goods follow, for example one main item and three
        // sub goods give a list of four.
        val goodsList = arrayListOf(item.goods).apply { addAll(item.subGoods) }
        onViewClick(500, 0, ViewHolderImpression(goodsList))
    }

    class TrendCoordiAdapter(
        context: Context,
        recyclerListener: RecyclerListener,
    ) : MyRecyclerAdapter(context, null, recyclerListener) {
        companion object {
            private const val TYPE_ITEM = 1000
        }

        init {
            manager.apply {
                addType(TYPE_ITEM, AppResources3.layout.viewholder_some_trend_coordi_item, TrendCoordiItemViewHolder::class.java)
            }
        }

        /**
         * Appends to the current items without clearing them, so initViewPager calls clearItems
         * first; each entry is wrapped with TYPE_ITEM, the only type this adapter registers.
         */
        fun setDataOfItems(dataOfItems: List<TrendCoordi.Item>) {
            this.dataOfItems.addAll(dataOfItems.map { RecyclerItem(TYPE_ITEM, it) })
        }
    }


    class TrendCoordiItemViewHolder(itemView: View) :
        ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiItemBinding>(itemView) {


        override fun initBinding() {
            // Each sub-goods image is sized once to the three-column grid dimensions, before any
            // data is bound.
            binding.item0.image.setImageViewSize()
            binding.item1.image.setImageViewSize()
            binding.item2.image.setImageViewSize()
        }

        override fun setDataOnView(
            list: ArrayList<RecyclerItem?>,
            recyclerItem: RecyclerItem,
            position: Int
        ) {
            val item: TrendCoordi.Item = recyclerItem.obj as TrendCoordi.Item

            // The main image is requested at a resized 900 by 750 URL and fades in over the
            // previous bitmap when the holder is reused.
            glideManager
                .load(ImageResizeUtil.getResizedImageURL(item.imageUrl, 900, 750))
                .apply(
                    GlideOption.getGoodsItemStyle(6)
                )
                .transition(GlideTransition.withCrossFade())
                .into(binding.mainItem.image)

            binding.mainItem.brand.text = item.brand
            // Each tag is prefixed with '#', so a tag1 of "summer" is shown as "#summer".
            binding.mainItem.tagLeft.text = "#${item.tag1}"
            binding.mainItem.tagRight.text = "#${item.tag2}"
            binding.mainItem.container.setOnClickListener {
                onViewClick(EVENT_TYPE_BIG_GOODS_CLICK, 0, item.goods)
            }

            CommonGoodsItemViewHolder.setDebugView(item.goods, binding.mainItem.price)

            // The three sub views are filled in order from item.subGoods[0] to [2], so the item
            // must carry at least three sub goods.
            listOf(
                binding.item0,
                binding.item1,
                binding.item2
            ).forEachIndexed { index, subItemViewContainer ->
                CommonGoodsItemViewHolder.setView(
                    subItemViewContainer.root,
                    glideManager,
                    item.subGoods[index],
                    item.subGoods[index].imageUrl.toResizedImageUrl3Column(),
                    3,
                    itemImageView = subItemViewContainer.image,
                    itemPrice = subItemViewContainer.price,
                    itemName = subItemViewContainer.name,
                    itemDiscount = subItemViewContainer.discount
                )

                // The listener reads item and index from this bind, so a tap reports the goods now
                // shown in that slot.
                subItemViewContainer.clickArea.setOnClickListener {
                    onViewClick(EVENT_TYPE_SMALL_GOODS_CLICK, 0, item.subGoods[index])
                }
            }
        }

        /**
         * Changes the view's existing layout params in place, so the view must already have params
         * from its layout.
         */
        private fun View.setImageViewSize() {
            layoutParams.width = CommonUtil.getImageWidth(3)
            layoutParams.height = CommonUtil.getImageHeight(3)
        }
    }
}
