/*
 * Binds one horizontal product-pick row of a recycler list to a Status whose payload is a
 * ResultWrapper of CommandBatch, and switches between a loading spinner, a retry message and the
 * product strip. initBinding must run before setDataOnView, because it creates the lateinit
 * adapter, layout manager and scroll listener that binding uses. On success the batch's
 * outputItems are numbered and loaded into GoodsPickAdapter. Impressions of the visible range are
 * then sent through onViewClick with event code 500: after the first load, while scrolling, or
 * when the Status asks for a re-log. The scroll listener's min and max hold the last reported
 * range, and all three paths share them.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.network.CommandBatch
import app.network.GoodsPickAdapter
import app.network.ItemList7
import app.network.StoreItem2
import app.network.itemsInRange
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import x.RecyclerItem
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickBinding

class SChoiceMDPickViewHolder(
        itemView: View,
        ) : ViewHolderGeneralAbstract<SchoiceRowMdPickBinding>(itemView) {

    companion object {
        /**
         * Event codes passed to onViewClick: a product click sends the position and item, and the
         * refresh event comes from tapping the message text.
         */
        const val EVENT_GOODS_CLICK = 0
        const val EVENT_REFRESH = 1
    }

    private lateinit var adapter: GoodsPickAdapter
    /**
     * Backing list handed to GoodsPickAdapter; the click and impression handlers read from it by
     * position.
     */
    private val items = arrayListOf<StoreItem2>()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.apply {
            val status = itemForRecycler.obj as Status
            // Unchecked cast: the Status payload must hold a ResultWrapper of CommandBatch.
            when (val result = status.obj as ResultWrapper<CommandBatch>) {
                ResultWrapper.Loading -> {
                    setVisible(result, null)
                    // Emptying the adapter on Loading keeps the previous batch's products out of
                    // the strip while it reloads.
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                    return
                }
                is ResultWrapper.Success -> {
                    // The flag makes the fill run once per Status, so rebinding the same item
                    // skips renumbering and refilling and reaches only the re-log branch below.
                    if (!status.isViewHolderSuccessDone) {
                        val itemList = result.data
                        // goodsIndex is 1-based: three outputItems get 1, 2 and 3.
                        itemList.outputItems.forEachIndexed { index, it -> it.goodsIndex = index + 1 }
                        setVisible(result, null)
                        if (itemList.outputItems.isNotEmpty()) {
                            val list = itemList.outputItems
                            adapter.items.clear()
                            adapter.items.addAll(list)
                            adapter.notifyDataSetChanged()

                            uploadImpressionFirstLoad()
                        } else {
                            // With no products the whole row collapses, since GONE takes no space,
                            // unlike INVISIBLE; the adapter keeps whatever it held.
                            llContainer.visibility = View.GONE
                            rlMessage.visibility = View.GONE
                            tvTemp.visibility = View.GONE
                        }
                    }
                    status.isViewHolderSuccessDone = true

                    // Here items is the method parameter, the outer recycler list, which shadows
                    // the field. The branch re-reports the visible range when the Status sets
                    // isUploadLog.
                    if (items.isNotEmpty() && status.isUploadLog) {
                        val exposeMin = sendLogOnScrollListener.getCurrentMin()
                        val exposeMax = sendLogOnScrollListener.getCurrentMax()
                        // Returning here also skips clearing isUploadLog, so a later bind tries
                        // the re-log again.
                        if (exposeMin == RecyclerView.NO_POSITION) return
                        uploadImpression(exposeMin, exposeMax)
                        // Storing the range on the listener marks it as reported, which
                        // uploadImpressionFirstLoad checks before logging.
                        sendLogOnScrollListener.apply {
                            min = exposeMin
                            max = exposeMax
                        }
                    }
                    status.isUploadLog = false

                    return
                }
                is ResultWrapper.Failure -> {
                    setVisible(result, result.error.meta.message)
                }
            }
        }
    }

    override fun cleanUp() {
        // Removes every scroll listener on the strip, the impression logger included; initBinding
        // is where it is added.
        binding.rvRelateProduct.clearOnScrollListeners()
    }

    override fun initBinding() {
        binding.apply {
            tvMessage.setOnClickListener {
                onViewClick(EVENT_REFRESH)
            }

            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Snaps the horizontal strip so items settle aligned to the start edge.
            val snapHelperStart: SnapHelper = GravitySnapHelper(Gravity.START)
            adapter = GoodsPickAdapter(
                    glideManager, items,
                    object : GoodsPickAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // The position indexes the items field, so that list must match what
                            // the adapter shows.
                            onViewClick(EVENT_GOODS_CLICK, position, items[position])
                        }
                    })
            ViewFlowerUtil.initRecyclerView(rvRelateProduct, adapter, layoutManager)
            snapHelperStart.attachToRecyclerView(rvRelateProduct)

            // Reports each range the listener passes to onSendLogs while the strip scrolls.
            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(exposeMin, exposeMax)
                }
            }.apply {
                isHorizontal = true
            }
            rvRelateProduct.addOnScrollListener(sendLogOnScrollListener)
        }
    }

    /**
     * msg is only read for Failure, where it becomes the tappable retry text; the Loading and
     * Success callers pass null.
     */
    private fun setVisible(result: ResultWrapper<out CommandBatch>, msg: String?) {
        binding.apply {
            when (result) {
                is ResultWrapper.Loading -> {
                    llContainer.visibility = View.INVISIBLE
                    rlMessage.visibility = View.VISIBLE
                    spinKit.visibility = View.VISIBLE
                    tvMessage.visibility = View.INVISIBLE
                    return
                }
                is ResultWrapper.Success -> {
                    llContainer.visibility = View.VISIBLE
                    rlMessage.visibility = View.INVISIBLE
                    spinKit.visibility = View.INVISIBLE
                    tvMessage.visibility = View.INVISIBLE
                }
                is ResultWrapper.Failure -> {
                    llContainer.visibility = View.INVISIBLE
                    rlMessage.visibility = View.VISIBLE
                    spinKit.visibility = View.INVISIBLE
                    tvMessage.visibility = View.VISIBLE
                    tvMessage.text = msg
                }
            }
        }
    }

    // Logs the first visible range only if scrolling has not logged one yet
    private fun uploadImpressionFirstLoad() {
        // Runs after 400 ms through the base-class helper tied to binding.lifecycleOwner, reading
        // positions only once the delay has passed.
        postDelayWithLifeCycleOnViewHolder(400, binding.lifecycleOwner) {
            if (sendLogOnScrollListener.min != RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder
            val exposeMin = sendLogOnScrollListener.getCurrentMin()
            val exposeMax = sendLogOnScrollListener.getCurrentMax()
            if (exposeMin == RecyclerView.NO_POSITION) return@postDelayWithLifeCycleOnViewHolder
            uploadImpression(exposeMin, exposeMax)
            sendLogOnScrollListener.apply {
                min = exposeMin
                max = exposeMax
            }
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Wraps the items that itemsInRange picks between exposeMin and exposeMax in ItemList7,
        // and sends them with event code 500 and position 0.
        onViewClick(500, 0, ItemList7(items.itemsInRange(exposeMin, exposeMax)))
    }
}
