/*
 * Shows a brand group's stores in a horizontal RecyclerView inside one row and reports which
 * stores were seen. initBinding builds the adapter, layout manager and ImpressionScrollListener
 * once. setDataOnView then fills the adapter from the row's Status only on its first bind. When
 * Status.isUploadLog is set, it also re-sends the range the scroll listener currently holds.
 * Impressions and clicks both leave through onViewClick: code 500 carries a ChunkList of visible
 * stores, 0 a tapped store and 3 the more button.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.BrandAdAdapter
import app.network.ChunkList
import app.network.ListUtils
import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel

class SomeHomeTotalBrandAdMidViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1BrandmidAdBinding>(itemView) {

    lateinit var adapter: BrandAdAdapter
    lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    /**
     * Replaced on each bind and also written by ImpressionScrollListener when scrolling stops, so
     * the scrolled range is kept on the row's Status.
     */
    lateinit var status: Status
    var vm: SomeHomePageTotalViewModel? = null

    private lateinit var layoutManager: FixedForAppBarLinearLayoutManager

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        status = itemForRecycler.obj as Status
        val data: ResultBrandGroups.BrandGroup? = status.obj as ResultBrandGroups.BrandGroup?
        //for scrolling. 리사이클러뷰 인 경우는 최초로딩과 그 외 한번만 넣어야 한다
        if (!status.isViewHolderSuccessDone) {
            // A null group gives an empty list. Later binds skip this update, so the adapter and
            // its scroll position are not reset.
            adapter.updateDataList(data?.stores ?: arrayListOf())
        }
        status.isViewHolderSuccessDone = true

        if (adapter.items.isNotEmpty()) {
            if (status.isUploadLog) {
                sendLogOnScrollListener.apply {
                    val newMin = this.currentMin
                    val newMax = this.currentMax
                    // A currentMin of -1 is skipped, so no impression is sent and the listener's
                    // range is left as it was.
                    if (newMin != -1) {
                        uploadImpression(newMin, newMax)
                        setMin(newMin)
                        setMax(newMax)
                    }
                }
            }
        }

        //한번 사용 후 무조건 false로
        status.isUploadLog = false
        status.isUploadLogV2 = false
    }

    private fun initView() {
        binding.apply {
            llContainer.visibility = View.VISIBLE
            rlMessage.visibility = View.GONE
            spinKit.visibility = View.GONE
            tvMessage.visibility = View.GONE
            adapter = BrandAdAdapter(context, getGlideManager()) { position: Int ->
                if (adapter.items.size != 0) {
                    // Both checks keep a stale position from indexing past the list. Code 0 passes
                    // the tapped store with its position.
                    if (adapter.items.size > position) {
                        val item: StoreList2.Store = adapter.items[position]

                        onViewClick(0, position, item)
                    }
                }
            }
            layoutManager = FixedForAppBarLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            ViewFlowerUtil.initRecyclerView(rvHMain, adapter, layoutManager)
            /**광고 분석**/
            sendLogOnScrollListener = ImpressionScrollListener(this@SomeHomeTotalBrandAdMidViewHolder, layoutManager).apply {
                this.isHorizontal = true
            }
            rvHMain.addOnScrollListener(sendLogOnScrollListener)
            /** 더보기 */
            flMore.setOnClickListener { onViewClick(3) }
        }
    }

    fun uploadImpression(min: Int, max: Int) {
        // ListUtils cuts the adapter's stores between min and max, for example min 2 and max 4.
        // Code 500 then sends them together as one chunk.
        val finalList = ListUtils.subListInRange(adapter.items, min, max)
        onViewClick(500, 0, ChunkList(finalList))
    }

    override fun initBinding() {
        initView()
    }

}
