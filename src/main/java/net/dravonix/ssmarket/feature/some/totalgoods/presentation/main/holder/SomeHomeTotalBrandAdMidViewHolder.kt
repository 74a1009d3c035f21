/*
 * Binds a horizontal strip of brand ads and reports which ads were seen. initBinding creates the
 * adapter, a horizontal layout manager and a BrandAdScrollLogListener. setDataOnView reads those
 * lateinit fields, so initBinding has to run first. Each bind takes a Status from the recycler
 * item and loads the ad data from it only once. The Status flags decide whether the range the
 * listener last saw is sent as impressions through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import composeRuntime.BrandAdAdapter
import composeRuntime.BrandAdResponse
import x.RecyclerItem
import composeRuntime.SimilarAdData
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderBrandAdImpression
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel

class SomeHomeTotalBrandAdMidViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<SomeHomePage1BrandmidAdBinding>(itemView) {

    var vm : SomeHomePageTotalViewModel? = null

    /**
     * Replaced on every bind; the scroll listener writes the settled visible range into it.
     */
    lateinit var status : Status

    lateinit var adapter : BrandAdAdapter
    private lateinit var layoutManager : FixedForAppBarLinearLayoutManager
    lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        status = itemForRecycler.obj as Status
        val data : BrandAdResponse.Data? = status!!.obj as BrandAdResponse.Data?

        if(! status!!.isViewHolderSuccessDone) {
            // Items are loaded only on the first bind of a given Status, and later binds keep the
            // adapter's existing list. Null data yields an empty list.
            adapter.setBrandAdItems(data?.items() ?: ArrayList())
        }

        status!!.isViewHolderSuccessDone = true


        if(adapter!!.items.isNotEmpty()) {
            if(status!!.isUploadLog) { //로그 보내자
                val min = sendLogOnScrollListener.currentMin
                val max = sendLogOnScrollListener.currentMax
                // A min of -1 is treated as no visible range yet, so nothing is sent.
                if(min != -1  ) {//어댑터에 뭐 좀 있을때
                    uploadImpression(min, max)
                    sendLogOnScrollListener.setMin(min)
                    sendLogOnScrollListener.setMax(max)
                }
            }
        }//로그 보내야 할 경우

        //노로그 ㄱㄱ
        status!!.isUploadLog = false
        // Both upload flags are left false, so rebinding the same Status sends nothing until
        // isUploadLog is set true again.
        status!!.isUploadLogV2 = false


    }


    private fun initView(){

        binding.run {
            llContainer.visibility = View.VISIBLE
            rlMessage.visibility = View.GONE
            spinKit.visibility = View.GONE
            tvMessage.visibility = View.GONE
        } //스테이터스뷰는 미사용


        adapter = BrandAdAdapter(context, glideManager, object : BrandAdAdapter.ClickListener {
            override fun onItemClick(position: Int) {
                // Guards against a click position past the end of the list; for example, position
                // 3 with 3 items returns early.
                if (adapter.items.size == 0 || adapter.items.size <= position) return
                val data: SimilarAdData = adapter.items[position]
                onViewClick(0, position, data)
            }
        })

        layoutManager = FixedForAppBarLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        ViewFlowerUtil.initRecyclerView(binding.rvHMain, adapter, layoutManager)


        // The listener keeps a reference to this holder so it can call uploadImpression and update
        // status.
        sendLogOnScrollListener =
            BrandAdScrollLogListener(this@SomeHomeTotalBrandAdMidViewHolder, layoutManager)
                .apply { setHorizontal(true) }
            //로그 핸들러 객체
        binding.rvHMain.addOnScrollListener(sendLogOnScrollListener)

        binding.flMore.setOnClickListener{
            onViewClick(3)
        }
    }


    internal fun uploadImpression(min : Int , max : Int) {

        // The exposed list is built from the adapter items and the min..max range. It is then sent
        // twice, under codes 500 and 505, wrapped in two different impression types.
        val data = adapter.items.toExposeList(min, max)

        onViewClick(
            500,
            obj = ViewHolderBrandAdImpression(data)
        ) //노출 넘기기

        onViewClick(
            505,
            obj = ViewHolderStoreImpression(data)
        ) //노출 넘기기

    }


    override fun initBinding() {
        initView()
    }
}
