/*
 * Shows a horizontal list of store goods, with empty and error states that swap the list for a
 * message or a retry button. setDataOnView picks the state from the item's ResultState and fills
 * the adapter once per success. It then reports the visible range as an impression when the item's
 * isUploadLog flag is set. Scrolling reports further ranges through the same uploadImpression
 * path. Taps on goods send a hit-count request before the click event.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import composeRuntime.GoodsData
import x.GoodsItem
import composeRuntime.GravityStartSnapHelper
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.ResultState
import net.dravonix.ssmarket.core.ui.domestoreinfo.top30.StoreTop30GoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeBestGoodFragmentBinding
import x.asq

class SomeStoreHomeBestGoodViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeBestGoodFragmentBinding>(itemView) {
    /**
     * These three are assigned only in initView, which initBinding calls, so binding data before
     * initBinding would throw on first access.
     */
    private lateinit var adapter: StoreTop30GoodsRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        val status = itemForRecycler.obj as Status
        val qnaInfoState = status.obj as ResultState<*>

        if (qnaInfoState == ResultState.EmptyState) {
            setVisible(qnaInfoState, null)
            adapter.clearItems()
        } else if (qnaInfoState is ResultState.SuccessState<*>) {
            // isViewHolderSuccessDone makes the fill run once per Status; later binds of the same
            // success leave the adapter contents as they are.
            if (!status.isViewHolderSuccessDone) {
                val data = qnaInfoState.data as GoodsData
                data.page = 0
                val goodsActual = data.goods

                if (goodsActual.size >= 5) { //아이템 5개 이상 있어야 노출 하도록
                    setVisible(qnaInfoState, null)
                    adapter.setDataOfItems(goodsActual)
                    binding.emptyText.text = getString(R.string.loc_text_880)
                } else {
                    // With fewer than five goods, the spacer shrinks to 1 dp and the method
                    // returns before the done flag and isUploadLog are touched. The next bind
                    // checks the same data again, and no impression is sent. For example, 4 goods
                    // take this path and 5 show the list.
                    binding.spacerView.layoutParams.height = getDpToPx(1)
                    return
                }
            }
            status.isViewHolderSuccessDone = true
        } else if (qnaInfoState is ResultState.ErrorState<*>) {
            setVisible(qnaInfoState, (qnaInfoState.data as GoodsData).meta.errorMessage)
        } else {
            throw NoWhenBranchMatchedException()
        }

        if (items.size > 0) {
            if (status.isUploadLog) {
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val lastPosition = layoutManager.findLastVisibleItemPosition()

                // If no item is visible, a position is NO_POSITION (-1); returning here keeps
                // isUploadLog true so a later bind retries the upload.
                if (firstPosition == RecyclerView.NO_POSITION || lastPosition == RecyclerView.NO_POSITION) return
                uploadImpression(firstPosition, lastPosition)

                sendLogOnScrollListener.setMin(firstPosition)
                sendLogOnScrollListener.setMax(lastPosition)
            }
        }

        // Clearing the flag limits the bind-time impression to one per time the flag is set.
        status.isUploadLog = false
    }

    /**
     * initView is the only place the impression listener is added, so after this, scrolling no
     * longer reports ranges.
     */
    override fun cleanUp() {
        binding.goodsList.clearOnScrollListeners()
    }

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        binding.retryButton.setOnClickListener { view: View? -> onViewClick(EVENT_REFRESH) }

        adapter = StoreTop30GoodsRecyclerAdapter(context, glideManager, object : StoreTop30GoodsRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(clickPosition: Int) {
                // Ignores taps whose position is not below items.size, e.g. position 3 with 3
                // items.
                if (adapter.items.size == 0 || adapter.items.size <= clickPosition) return

                val item = adapter.items[clickPosition] as GoodsItem
                // The hit-count event is sent before EVENT_CLICK_GOODS, for the same item.
                requestUpdateGoodsHitCount(item.bgId.toString())

                onViewClick(EVENT_CLICK_GOODS, obj = item)
            }
        })

        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL

        ViewFlowerUtil.initRecyclerView(binding.goodsList, adapter, layoutManager)

        val snapHelper: asq = GravityStartSnapHelper(Gravity.START)

        // Ranges reported while scrolling go through the same uploadImpression as the bind-time
        // report.
        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
                uploadImpression(firstPosition, lastPosition)
            }
        }

        binding.goodsList.addOnScrollListener(sendLogOnScrollListener)
        snapHelper.attachToRecyclerView(binding.goodsList)
    }

    private fun requestUpdateGoodsHitCount(bgId: String) {
        //상품이 클릭 되었을 때 호출 된다.

        var actualBgId: Long
        // An id that cannot be parsed becomes -1 and no event is sent: "123" sends 123, "abc"
        // sends nothing, and an id of -1 itself is dropped too.
        actualBgId = try {
            bgId.toLong()
        } catch (e: NumberFormatException) {
            -1L
        }

        if (actualBgId != -1L) {
            onViewClick(EVENT_REQUEST_UPDATE_GOODS_HIT_COUNT, obj = actualBgId)
        }
    }


    /**
     * Sends event code 500 with the entries of adapter.items that toExposeList picks for exposeMin
     * to exposeMax.
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        onViewClick(500, obj = ViewHolderImpression(toExposeList(adapter.items, exposeMin, exposeMax)))
    }

    /**
     * Empty and error set the list to INVISIBLE, so it keeps its space while the state container
     * shows. A null type throws NoWhenBranchMatchedException, and for errors msg becomes the retry
     * button's text.
     */
    private fun setVisible(type: ResultState<*>?, msg: String?) {
        if (type is ResultState.SuccessState<*>) {
            binding.goodsList.visibility = View.VISIBLE
            binding.stateContainer.visibility = View.GONE
            binding.emptyImage.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
        } else if (type == ResultState.EmptyState) {
            binding.emptyText.text = getString(R.string.loc_text_880)
            binding.goodsList.visibility = View.INVISIBLE
            binding.stateContainer.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
        } else if (type is ResultState.ErrorState<*>) {
            binding.goodsList.visibility = View.INVISIBLE
            binding.stateContainer.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
            binding.retryButton.text = msg
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        const val EVENT_CLICK_GOODS: Int = 0
        const val EVENT_REFRESH: Int = 1
        const val EVENT_REQUEST_UPDATE_GOODS_HIT_COUNT: Int = 2
    }
}
