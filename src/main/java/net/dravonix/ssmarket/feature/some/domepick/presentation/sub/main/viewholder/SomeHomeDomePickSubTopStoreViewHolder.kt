package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.DomePickState
import app.network.ItemList7
import app.network.StoreItem2
import app.network.ToastResources
import app.network.TypedValue2
import app.network.clicks
import app.network.exposeItems
import app.network.formatCount
import app.network.roundingRadius
import app.network.toImageUrl
import app.network.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickAdStoreBinding
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.adapter.SomeHomeDomePickTopStoreRecyclerAdapter

/**
 * 돔픽
 * 상단 스토어 뷰홀더
 */
class SomeHomeDomePickSubTopStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeDomepickAdStoreBinding>(itemView) {

    private lateinit var adapter: SomeHomeDomePickTopStoreRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    private val requestOption: RequestOptions =
        RequestOptions()
            .transform(
                CenterCrop(), RoundedCorners(16.roundingRadius())
            )
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)

    // 하위 리스트의 클릭을 이 뷰홀더의 클릭으로 전달
    private val listener = object : RecyclerListener {
        override fun onViewClick(
            holderClass: Class<out ViewHolderGeneralAbstract<*>>, code: Int, extra: Int,
            data: TypedValue2, position: Int, obj: Any?
        ) {
            this@SomeHomeDomePickSubTopStoreViewHolder.onViewClick(code, position, obj)
        }

        override fun fetch() {}
    }

    private var goodsItems: ArrayList<StoreItem2> = arrayListOf()

    override fun initBinding() {
        super.initBinding()
        adapter = SomeHomeDomePickTopStoreRecyclerAdapter(context, onRefreshListener, listener)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.run {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager

            // The adapter's decoration is added only while the list has none, so spacing is not
            // added twice when initBinding runs again on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(adapter.itemDecoration)
            }
        }

        sendLogOnScrollListener =
            object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(goodsItems, exposeMin, exposeMax)
                }
            }.apply {
                this.setHorizontal(true)
            }

        binding.recyclerView.run {
            // Removing the existing scroll listeners first leaves only one impression listener, so
            // scroll impressions are not reported twice.
            clearOnScrollListeners()
            addOnScrollListener(sendLogOnScrollListener)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val status = itemForRecycler.obj as Status
        val sectionData = status.obj as DomePickState.DomePickSection
        if (sectionData.goodsItems.isEmpty()) {
            return
        }
        // This cast assumes the section list is an ArrayList and throws otherwise, because
        // uploadImpression takes an ArrayList.
        goodsItems = sectionData.goodsItems as ArrayList<StoreItem2>

        binding.run {
            // The adapter is filled and scrolled back to the start only on the first bind of this
            // status; later rebinds keep the user's horizontal scroll position.
            if (status.isViewHolderSuccessDone.not()) {
                adapter.dataOfItems = goodsItems
                layoutManager.scrollToPosition(0)
            }
            status.isViewHolderSuccessDone = true

            // When uploading is requested on a rebind, the range the listener last saw is reported
            // again. A currentMin of -1 means no range has been seen yet, so nothing is sent.
            if (status.isUploadLog) {
                val currentMin = sendLogOnScrollListener.currentMin
                val currentMax = sendLogOnScrollListener.currentMax

                if (currentMin != -1) {
                    uploadImpression(goodsItems, currentMin, currentMax)
                    // The listener's range is written back so it keeps the same bounds after the
                    // report.
                    sendLogOnScrollListener.setMin(currentMin)
                    sendLogOnScrollListener.setMax(currentMax)
                }
            }

            glideManager.load(sectionData.info.imagePath.toImageUrl())
                .apply(requestOption)
                .into(thumbnail)
            title.text = sectionData.info.title
            subtitle.text = sectionData.info.subtitle
            // Counts of 10,000 or more show the fixed text "9,999+"; for example 12,345 likes
            // display as "9,999+", and 9,999 is formatted normally.
            likeCount.text = if (sectionData.info.likes >= 10_000)
                "9,999+"
            else sectionData.info.likes.formatCount()
            viewCount.text = if (sectionData.info.views >= 10_000)
                "9,999+"
            else sectionData.info.views.formatCount()

            // A tap anywhere on the ad container is reported with code 3.
            adContainer.clicks {
                onViewClick(3)
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Multi-image mode in the child adapter follows the attach state of this holder and is
        // turned off before the superclass detach.
        adapter.enableMultiImage(true)
    }

    override fun onViewDetached() {
        adapter.enableMultiImage(false)
        super.onViewDetached()
    }

    override fun cleanUp() {
        binding.run {
            // Removing the adapter and layout manager releases the child list's views and items
            // when this holder is cleaned up.
            recyclerView.adapter = null
            recyclerView.layoutManager = null
        }
    }

    private fun uploadImpression(items: ArrayList<StoreItem2>, exposeMin: Int, exposeMax: Int) {
        // Code 500 carries the exposed items between exposeMin and exposeMax as an ItemList7
        // through the same click path as user taps.
        onViewClick(
            500,
            obj = ItemList7(items.exposeItems(exposeMin, exposeMax))
        )
    }
}
