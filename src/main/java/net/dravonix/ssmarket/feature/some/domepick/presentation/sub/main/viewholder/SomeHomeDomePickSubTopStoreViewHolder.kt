/*
 * Binds one store section: a header with the store logo, name, building and counts, above a
 * horizontal list of that store's goods filled by a child adapter. Clicks in the child list go
 * through listener to this holder's onViewClick. Impressions are reported with code 500, both when
 * the scroll listener fires and at bind time when the status asks for it. initBinding has to run
 * before setDataOnView or onViewAttached, because the adapter, layout manager and scroll listener
 * are created there. cleanUp detaches the adapter and layout manager from the RecyclerView.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.DomePickState
import app.network.ItemList7
import app.network.StoreItem2
import app.network.ToastResources
import app.network.TypedValue2
import app.network.AppUtils
import app.network.itemsInRange
import com.bumptech.glide.load.DecodeFormat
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

    /**
     * These lateinit fields are assigned in initBinding, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeHomeDomePickTopStoreRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    /**
     * The store logo is center-cropped and then given 16dp rounded corners, decoded as ARGB_8888,
     * with a placeholder drawable shown while it loads.
     */
    private val requestOption: RequestOptions =
        RequestOptions()
            .transform(
                CenterCrop(), RoundedCorners(AppUtils.dp(16))
            )
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)

    // 하위 리스트의 클릭을 이 뷰홀더의 클릭으로 전달
    private val listener = object : RecyclerListener {
        override fun onViewClick(
            holderClass: Class<out ViewHolderGeneralAbstract<*>>, code: Int, extra: Int,
            data: TypedValue2, position: Int, obj: Any?
        ) {
            // The child's holderClass and extra are dropped, and only the code, position and
            // object are forwarded.
            this@SomeHomeDomePickSubTopStoreViewHolder.onViewClick(code, position, obj)
        }

        override fun fetch() {}
    }

    /**
     * This list is replaced on every bind with non-empty goods, and the scroll listener reads this
     * field, so impressions always use the current list.
     */
    private var goodsItems: ArrayList<StoreItem2> = arrayListOf()

    // The status whose goods were last put into this holder's child adapter.
    private var boundStatus: Status? = null

    override fun initBinding() {
        super.initBinding()
        adapter = SomeHomeDomePickTopStoreRecyclerAdapter(context, onRefreshListener, listener)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.run {
            rvMain.adapter = adapter
            rvMain.layoutManager = layoutManager

            // The check stops a second decoration from being added when initBinding runs again on
            // the same RecyclerView.
            if (rvMain.itemDecorationCount == 0) {
                rvMain.addItemDecoration(adapter.getItemDecoration())
            }
        }

        sendLogOnScrollListener =
            object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(goodsItems, exposeMin, exposeMax)
                }
            }.apply {
                this.isHorizontal = true
            }

        binding.rvMain.run {
            // Any existing scroll listeners are removed first, so only this impression listener
            // stays attached.
            clearOnScrollListeners()
            addOnScrollListener(sendLogOnScrollListener)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Both casts are unchecked, so an object of another type throws ClassCastException. When
        // the section has no goods, the method returns before any view is updated.
        val status = itemForRecycler.obj as Status
        val sectionData = status.obj as DomePickState.DomePickSection
        if (sectionData.goodsItems.isEmpty()) {
            return
        }
        goodsItems = sectionData.goodsItems as ArrayList<StoreItem2>

        binding.run {
            // The adapter is filled and scrolled back to the start on the first bind of this
            // status or when this holder has not shown it yet; later rebinds keep the user's
            // horizontal scroll position.
            if (status.isViewHolderSuccessDone.not() || boundStatus !== status) {
                adapter.setDataOfItems(goodsItems)
                layoutManager.scrollToPosition(0)
                boundStatus = status
            }
            status.isViewHolderSuccessDone = true

            if (status.isUploadLog) {
                val currentMin = sendLogOnScrollListener.min
                val currentMax = sendLogOnScrollListener.max

                // When min is -1 the upload is skipped. Otherwise the current range is reported
                // and then written back into the listener.
                if (currentMin != -1) {
                    uploadImpression(goodsItems, currentMin, currentMax)
                    sendLogOnScrollListener.min = currentMin
                    sendLogOnScrollListener.max = currentMax
                }
            }

            glideManager.load(sectionData.store.imageUrl)
                .apply(requestOption)
                .into(ivStore)
            tvStoreName.text = sectionData.store.storeName
            tvStoreBuilding.text = sectionData.store.buildingName
            // Counts of 10,000 or more show the fixed text "9,999+"; for example 12,345 goods
            // display as "9,999+", and 9,999 is formatted normally.
            tvGoodsCount.text = if (sectionData.store.goodsCount >= 10_000)
                "9,999+"
            else AppUtils.formatCount(sectionData.store.goodsCount)
            // Trade counts use the same 10,000 threshold as the goods count.
            tvTradeCount.text = if (sectionData.store.tradeCount >= 10_000)
                "9,999+"
            else AppUtils.formatCount(sectionData.store.tradeCount)

            // A tap anywhere on the store area is reported with code 3.
            clStore.setOnClickListener {
                onViewClick(3)
            }
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Multi-image display in the child list is turned on only while this holder is attached,
        // and onViewDetached turns it off again.
        adapter.enableMultiImage(true)
    }

    override fun onViewDetached() {
        adapter.enableMultiImage(false)
        super.onViewDetached()
    }

    override fun cleanUp() {
        binding.run {
            // This detaches the adapter and layout manager from the RecyclerView, but the lateinit
            // fields still refer to them.
            rvMain.adapter = null
            rvMain.layoutManager = null
        }
    }

    private fun uploadImpression(items: ArrayList<StoreItem2>, exposeMin: Int, exposeMax: Int) {
        // Impressions are sent as code 500, with the goods returned by itemsInRange for the given
        // min and max wrapped in an ItemList7.
        onViewClick(
            500,
            extraObject = ItemList7(items.itemsInRange(exposeMin, exposeMax))
        )
    }
}
