/*
 * Shows a trend section as a horizontally paged carousel, or collapses the row when there is no
 * section state or it has no items. The outer holder fills a ViewPager2 through a nested adapter,
 * and each page shows one large item above three smaller product cells. The pager is rebuilt only
 * when the Status is not yet marked done or a different SectionState object arrives. Page-change
 * logging is detached during a rebuild and reattached in a posted callback. Selected pages, plus
 * the current page when the Status asks for a log, are reported through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiItemBinding
import net.dravonix.designsystem.component.ChipSmallLambda23 as MessageFolderErrorCollector
import app.network.AppUtils
import shared.GoodsGridSize
import app.network.ImageLoadTarget
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import app.network.ItemList7 as ItemList
import net.dravonix.ssmarket.R
import x.RecyclerItem
import app.network.SectionState

class SomeTrendCoordiViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiBinding>(itemView) {

    /**
     * Created on the first initViewPager call and reused for every later section; uploadLog checks
     * isInitialized because it may run before then.
     */
    private lateinit var adapter: TrendCoordiAdapter
    private lateinit var recyclerListener: RecyclerListener
    /**
     * Assigned in the same first-time setup block as the adapter, so the unregister call in
     * initViewPager always finds it initialized.
     */
    private lateinit var sendLogOnPageChangedCallback: ViewPager2.OnPageChangeCallback
    /**
     * Compared by reference, not equality, so a new SectionState object with equal content still
     * triggers a rebuild.
     */
    private var boundData: SectionState? = null

    override fun initBinding() {
        // Fixed 472dp height until the first bind replaces it with either a one-pixel or
        // wrap-content height.
        binding.layout.updateLayoutParams { height = AppUtils.dp(472) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // A hard cast, so a non-Status payload throws; the inner SectionState cast is soft and
        // yields null instead.
        val data = itemForRecycler.obj as Status
        val sectionState = data.obj as? SectionState

        if (sectionState == null || sectionState.items.isEmpty()) {
            // Collapses the row to one pixel rather than removing it from the list.
            binding.layout.updateLayoutParams { height = 1 }
        } else {
            binding.layout.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }

            // The pager is filled on the first successful bind of this Status data on this holder,
            // so rebinding the same row keeps the current page instead of resetting it to 0.
            if (!data.isViewHolderSuccessDone || boundData !== sectionState) {
                initViewPager(sectionState)
                boundData = sectionState
            }

            data.isViewHolderSuccessDone = true

            // Logs the visible page once per request: the flag is cleared below, so rebinding
            // without a new request logs nothing.
            if (items.size > 0 && data.isUploadLog) {
                uploadLog(binding.viewPager.currentItem)
            }

            data.isUploadLog = false
        }
    }

    private fun initViewPager(item: SectionState) {
        // An adapter already attached to the pager marks setup as done, so the listener,
        // transformer and indicator are configured only once per holder.
        if (binding.viewPager.adapter == null) {
            // recyclerListener is lateinit, so setRecyclerListener must run before the first
            // non-empty bind or this access throws.
            adapter = TrendCoordiAdapter(binding.viewPager.context, recyclerListener)
            binding.viewPager.adapter = adapter
            // Keeps one page on each side of the current one laid out.
            binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT

            binding.viewPager.setPageTransformer(
                MarginPageTransformer(AppUtils.dp(8)) // page 간격 조정
            )

            sendLogOnPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    uploadLog(position)
                }
            }

            binding.pageIndicator.setBackgroundThickness(AppUtils.dp(1))
            binding.pageIndicator.setIndicatorThickness(AppUtils.dp(2))
            binding.pageIndicator.setViewPager(binding.viewPager)
        }

        // Detaching first means the data swap and the jump to page 0 cannot reach onPageSelected.
        binding.viewPager.unregisterOnPageChangeCallback(sendLogOnPageChangedCallback)
        // Clearing is required because setDataOfItems appends to the existing list.
        adapter.clearItems()
        adapter.setDataOfItems(item.items)
        binding.viewPager.setCurrentItem(0, false)

        // Re-register only after the page reset so that it is not logged as a selection
        binding.viewPager.post {
            binding.viewPager.registerOnPageChangeCallback(sendLogOnPageChangedCallback)
        }
    }

    fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    private fun uploadLog(position: Int) {
        // Skips when no page is selected (-1) or the pager has never been built.
        if (position != -1 && this::adapter.isInitialized) {
            val coordiItem = (adapter.dataOfItems[position].obj as SectionState.Item)
            // For a page with header H and products P1..P3 the logged list is [H, P1, P2, P3].
            val logList = arrayListOf(coordiItem.header)
            logList.addAll(coordiItem.products)
            onViewClick(500, extraObject = ItemList(logList))
        }
    }

    class TrendCoordiAdapter(
        context: Context,
        recyclerListener: RecyclerListener
    ) : MyRecyclerAdapter(
        context,
        null,
        recyclerListener
    ) {

        companion object {
            private const val TYPE_ITEM = 1000
        }

        init {
            manager.addType(
                TYPE_ITEM,
                R.layout.viewholder_some_trend_coordi_item,
                TrendCoordiItemViewHolder::class.java
            )
        }

        fun setDataOfItems(items: List<SectionState.Item>) {
            // Every page gets the same view type, so all pages are bound by
            // TrendCoordiItemViewHolder.
            dataOfItems.addAll(items.map { RecyclerItem(TYPE_ITEM, it) })
        }
    }

    class TrendCoordiItemViewHolder(
        itemView: View
    ) : ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiItemBinding>(itemView) {

        override fun initBinding() {
            // The three small images are sized once at creation, not on each bind.
            setImageViewSize(binding.smallItem1.image)
            setImageViewSize(binding.smallItem2.image)
            setImageViewSize(binding.smallItem3.image)
        }

        override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
            val item = itemForRecycler.obj as SectionState.Item

            // The image URL is resized to 900 by 750 before loading.
            glideManager.load(ImageResizeUtil.getResizedImageURL(item.imageUrl, 900, 750))
                .apply(GlideOption.getGoodsItemStyle(6))
                .transform(ImageLoadTarget.create())
                .into(binding.goodsInfo.goodsImage)

            binding.goodsInfo.nameText.text = item.title
            binding.goodsInfo.tagText.text = "#${item.key}"
            binding.goodsInfo.categoryText.text = "#${item.categoryCode}"

            binding.goodsInfo.container.setOnClickListener {
                // Big-item clicks send event code 0 with the page header.
                onViewClick(0, extraObject = item.header)
            }

            CommonGoodsItemViewHolder.setDebugView(item.header, binding.goodsInfo.priceText)

            // Reads products[0] through products[2], so a page with fewer than three products
            // throws; the lambda's binding shadows the holder's binding.
            listOf(binding.smallItem1, binding.smallItem2, binding.smallItem3).forEachIndexed { index, binding ->
                CommonGoodsItemViewHolder.setView(
                    itemView = binding.root,
                    glideManager = glideManager,
                    item = item.products[index],
                    imageUrl = item.products[index].imageUrl.toResizedImageUrl3Column(),
                    spanCount = 3,
                    ivGoods = binding.image,
                    tvStore = null,
                    tvGoodsName = binding.name,
                    tvPrice = binding.price,
                    tvGoodCount = null,
                    tvSoldOut = null,
                    cvBadge = null,
                    zzim = null,
                    tvDebug = binding.discount
                )

                binding.clickArea.setOnClickListener {
                    // Small-item clicks send event code 1 with that product.
                    onViewClick(1, extraObject = item.products[index])
                }
            }
        }

        private fun setImageViewSize(view: View) {
            // Width matches one item of a three-column goods grid; the height comes from
            // GoodsGridSize.dispatch.
            view.layoutParams.width = GoodsGridSize.itemWidth(3)
            val args = arrayOf<Any>(3)
            val firstKey = MessageFolderErrorCollector.dispatchKey()
            val secondKey = MessageFolderErrorCollector.dispatchKey()
            view.layoutParams.height = GoodsGridSize.dispatch(
                args,
                -1205096202,
                MessageFolderErrorCollector.dispatchKey(),
                MessageFolderErrorCollector.dispatchKey(),
                1205096202,
                firstKey,
                secondKey
            ) as Int
        }
    }

    companion object {
        /**
         * These values match the codes TrendCoordiItemViewHolder passes to onViewClick for big and
         * small item clicks.
         */
        const val EVENT_TYPE_BIG_GOODS_CLICK = 0
        const val EVENT_TYPE_SMALL_GOODS_CLICK = 1
        private const val OFFSCREEN_PAGE_LIMIT = 1
    }
}
