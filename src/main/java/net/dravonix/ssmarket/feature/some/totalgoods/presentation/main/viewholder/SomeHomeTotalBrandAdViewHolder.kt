/*
 * Shows a horizontal carousel of brand-ad stores inside one RecyclerView row, driven by a Status
 * object whose obj holds a ResultWrapper of brand groups. setDataOnView reads that status,
 * switches the spinner, list and message views through setVisible, fills the adapter once per
 * Success from the first brand group's stores, and then sends impression logs for the visible
 * range if the status flags ask for it. Two scroll listeners share one layout manager: the first
 * reports visible store ranges as event 500, the second validates ranges and reports the stores'
 * nested items as event 502. initBinding must run before setDataOnView, because the adapter and
 * listeners are lateinit.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.network.FacebookServiceException

import app.network.BrandAdAdapter3
import app.network.ChunkList
import app.network.CrashlyticsLogger
import common.ExposureSettings
import app.network.ItemList7
import app.network.ResultBrandGroups
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.StoreList2
import app.network.StringCipher
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel

class SomeHomeTotalBrandAdViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeHomePage1BrandAdBinding>(itemView) {

    // VM
    var vm: SomeHomePageTotalViewModel? = null
    /**
     * Created in initView; its items list is cleared and refilled in setDataOnView and read by the
     * click and impression paths.
     */
    lateinit var adapter: BrandAdAdapter3
    private lateinit var layoutManager: FixedForAppBarLinearLayoutManager
    internal lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    private lateinit var sendLogOnScrollListenerV2: SendLogOnScrollListenerV2
    /**
     * Reassigned from the bound item on every setDataOnView call; the first listener's idle
     * callback writes into it, so a scroll before the first bind would hit an uninitialized
     * lateinit.
     */
    internal lateinit var status: Status
    /**
     * Stays null until the first Failure records the layout height; after that, Loading and
     * Success reapply it.
     */
    private var rootHeight: Int? = null

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        adapter =
            BrandAdAdapter3(
                context!!,
                glideManager!!,
                object : BrandAdAdapter3.OnItemActionListener {
                    override fun onItemClick(position: Int, eventType: Int) {
                        // Ignores stale positions, e.g. a click at position 5 after the list
                        // shrank to 3 items does nothing.
                        if (adapter.items.size != 0 && adapter.items.size > position) {
                            val storeItem = adapter.items[position]
                            onViewClick(eventType, position, storeItem)
                        }
                    }
                },
            )
        layoutManager = FixedForAppBarLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // This same layout manager is handed to both scroll listeners, which compute their visible
        // ranges from it.
        ViewFlowerUtil.initRecyclerView(binding!!.rvHMain, adapter, layoutManager)
        sendLogOnScrollListener =
            object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    CrashlyticsLogger.log(
                        TAG,
                        "sendLogOnScrollListener onSendLogs exposeMin - $exposeMin / exposeMax - $exposeMax ",
                    )
                    uploadImpression(exposeMin, exposeMax)
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    // Intermediate scroll states skip the parent handling entirely; on idle the
                    // current range is first copied into status, so the row's Status keeps the
                    // last visible range.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        status.min = sendLogOnScrollListener.currentMin
                        status.max = sendLogOnScrollListener.currentMax
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                }
            }.apply {
                isHorizontal = true
            }
        // Both listeners are attached to rvHMain and each receives every scroll event on its own.
        binding!!.rvHMain.addOnScrollListener(sendLogOnScrollListener)

        sendLogOnScrollListenerV2 =
            object : SendLogOnScrollListenerV2(
                layoutManager,
                ExposureSettings.delayMillis,
                ExposureSettings.batchSize,
            ) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    validateImpressionForBetaTest(exposeMin, exposeMax)
                }
            }.apply {
                isHorizontal = true
            }
        binding!!.rvHMain.addOnScrollListener(sendLogOnScrollListenerV2)

        binding!!.flMore.setOnClickListener {
            onViewClick(EVENT_MORE)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        // Unchecked casts: the item's obj must be a Status and its obj a ResultWrapper, or a
        // ClassCastException is thrown.
        status = itemForRecycler.obj as Status
        val success = status.obj as ResultWrapper<ResultBrandGroups>
        if (success == ResultWrapper.Loading) {
            setVisible(success)
        } else if (success is ResultWrapper.Success<*>) {
            // isViewHolderSuccessDone makes the list fill happen once per Status; later rebinds
            // with the same Success skip the visibility change and the adapter reload.
            if (status.isViewHolderSuccessDone === false) {
                setVisible(success as ResultWrapper.Success<ResultBrandGroups>)
                // Only the first brand group is shown; null groups or stores throw through !!, and
                // an empty first group is shown as a Failure wrapping the same data.
                if (!success.data!!.brandGroups!!.isEmpty() && !success.data!!.brandGroups!![0].stores!!.isEmpty()) {
                    val ret: ArrayList<StoreList2.Store>
                    val uiModel = success.data!!.brandGroups!![0]
                    ret = uiModel.stores!!
                    adapter.items.clear()
                    adapter.items.addAll(ret)
                    adapter.notifyDataSetChanged()
                } else {
                    // failure msg
                    setVisible(ResultWrapper.Failure(success.data))
                }
            }
            status.isViewHolderSuccessDone = true
        } else if (success is ResultWrapper.Failure) {
            setVisible(success)
        }
        // isUploadLog requests a one-shot send on bind; a current range of -1 means nothing is
        // visible yet, so nothing is sent, otherwise the sent range is stored in the listener's
        // min and max.
        if (adapter.items.isNotEmpty() &&
            status.isUploadLog === true
        ) {
            val min = sendLogOnScrollListener.currentMin
            val max = sendLogOnScrollListener.currentMax
            if (min == -1 || max == -1) {
                // noop
            } else {
                uploadImpression(min, max)
                sendLogOnScrollListener.min = min
                sendLogOnScrollListener.max = max
            }
        }
        if (adapter.items.isNotEmpty() &&
            status.isUploadLogV2 === true
        ) {
            // Marks loading done on the V2 listener before reading its range; here only min is
            // checked for -1.
            sendLogOnScrollListenerV2.isLoadingDone = true
            val min = sendLogOnScrollListenerV2.currentMin
            val max = sendLogOnScrollListenerV2.currentMax
            if (min == -1) {
                // 보낼 값이 없음
            } else {
                uploadImpressionForBetaTest(min, max)
                sendLogOnScrollListenerV2.min = min
                sendLogOnScrollListenerV2.max = max
            }
        }
        // Both flags are cleared after every bind, so a rebind sends nothing unless they are set
        // again.
        status.isUploadLog = false
        status.isUploadLogV2 = false
    }

    /**
     * Loading shows only the spinner, Success shows only the list container, and Failure shows
     * only the message text.
     */
    private fun setVisible(data: ResultWrapper<ResultBrandGroups>) {
        when (data) {
            ResultWrapper.Loading -> {
                rootHeight?.let { binding!!.root.layoutParams.height = it }
                binding!!.root.visibility = View.VISIBLE
                binding!!.llContainer.visibility = View.GONE
                binding!!.rlMessage.visibility = View.VISIBLE
                binding!!.spinKit.visibility = View.VISIBLE
                binding!!.tvMessage.visibility = View.GONE
            }
            is ResultWrapper.Success<*> -> {
                rootHeight?.let { binding!!.root.layoutParams.height = it }
                binding!!.root.visibility = View.VISIBLE
                binding!!.llContainer.visibility = View.VISIBLE
                binding!!.rlMessage.visibility = View.GONE
                binding!!.spinKit.visibility = View.GONE
                binding!!.tvMessage.visibility = View.GONE
            }
            is ResultWrapper.Failure -> {
                binding!!.llContainer.visibility = View.GONE
                binding!!.rlMessage.visibility = View.GONE
                binding!!.spinKit.visibility = View.GONE
                binding!!.tvMessage.visibility = View.VISIBLE
                // Failure shrinks the row to 1px and hides it, so an empty block leaves no gap.
                // The original height is kept so Loading and Success can restore it.
                if (rootHeight == null) rootHeight = binding!!.root.layoutParams.height
                binding!!.root.layoutParams.height = 1
                binding!!.root.visibility = View.INVISIBLE
            }
        }
    }

    internal fun uploadImpression(
        min: Int,
        max: Int,
    ) {
        // subList's end is exclusive, so max + 1 includes the last visible store; e.g. min 1, max
        // 3 sends stores 1, 2 and 3. A max at or beyond the item count throws.
        val exposeList = ArrayList(adapter.items.subList(min, max + 1))
        // Event 500 at position 0 carries the copied store chunk to onViewClick.
        onViewClick(500, 0, ChunkList(exposeList))
    }

    internal fun validateImpressionForBetaTest(
        min: Int,
        max: Int,
    ) {
        // only validate when the gate check passes
        val args = arrayOf<Any?>(StringCipher)
        val check1 = FacebookServiceException.b.asInterface()
        val check2 = FacebookServiceException.b.asInterface()
        // validate runs only when StringCipher.isEnabled returns true; its result is cast to
        // Boolean, so any other return type throws.
        if (StringCipher.isEnabled(
                441583482,
                -441583477,
                args,
                FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(),
                check1,
                check2,
            ) as Boolean
        ) {
            // validate receives the context and range and calls back with the range that is then
            // uploaded.
            sendLogOnScrollListenerV2.validate(context, min, max) { exposeMin, exposeMax ->
                uploadImpressionForBetaTest(exposeMin, exposeMax)
            }
        }
    }

    private fun uploadImpressionForBetaTest(
        min: Int,
        max: Int,
    ) {
        // Clamps max to the last index, e.g. max 7 with 5 items becomes 4; min is not clamped.
        val realMax = Math.min(max, adapter.items.size - 1)
        val exposeList = ArrayList<StoreItem2>()
        for (position in min..realMax) {
            // Flattens every store's items in the range into one list sent as event 502.
            exposeList.addAll(adapter.items[position].items)
        }
        onViewClick(502, 0, ItemList7(exposeList))
    }

    /**
     * EVENT_MORE is the only one used here, sent by the more button through onViewClick.
     */
    companion object {
        const val EVENT_STORE_CLICK = 0
        const val EVENT_GOODS_CLICK_1 = 1
        const val EVENT_GOODS_CLICK_2 = 2
        const val EVENT_MORE = 3
    }
}
