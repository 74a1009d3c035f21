/*
 * Shows a horizontally snapping row of goods whose state comes from a ResultState held in a Status
 * item. An empty state shows loading, success fills the adapter, and an error shows a message that
 * raises EVENT_REFRESH when tapped. initBinding builds the layout manager, adapter and scroll
 * listener once, and setDataOnView reuses them on every bind. Flags on Status keep a success
 * result from being reloaded on each rebind and limit the bind-time impression log. Impressions
 * leave through onViewClick with code 500, from the scroll listener, a delayed first-load check,
 * or the bind itself.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main.holder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import composeRuntime.GoodsAdapter
import x.GoodsItem
import composeRuntime.GoodsResponse
import composeRuntime.GravityStartSnapHelper
import composeRuntime.ItemSnapHelper
import x.RecyclerItem
import x.ResultState
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickBinding

class SChoiceMDPickViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SchoiceRowMdPickBinding>(itemView) {

    /**
     * Event codes passed to onViewClick. A goods click sends the position and the tapped
     * GoodsItem. A refresh comes from tapping the error text.
     */
    companion object {
        /* 콜 백 이벤트 타입 */
        const val EVENT_GOODS_CLICK = 0
        const val EVENT_REFRESH = 1
    }

    /**
     * Created in initBinding, so initBinding must run before setDataOnView or this lateinit
     * throws.
     */
    private lateinit var adapter: GoodsAdapter
    /**
     * Handed to GoodsAdapter at construction and read by both the click handler and
     * uploadImpression.
     */
    private val items = arrayListOf<GoodsItem>()

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the visible range already logged. A current min of -1 means nothing has been recorded
     * yet.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun initBinding() {
        binding.errorText.setOnClickListener {
            onViewClick(EVENT_REFRESH)
        }

        //RecyclerView 세팅
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // Snaps scrolled items so they align to the start edge.
        val snapHelper: ItemSnapHelper = GravityStartSnapHelper(Gravity.START)
        //adapter 세팅
        adapter = GoodsAdapter(glideManager, items, object : GoodsAdapter.OnGoodsClickListener {
            override fun onGoodsClick(position: Int) {
                // The adapter's position indexes this holder's items field.
                onViewClick(EVENT_GOODS_CLICK, position, items[position])
            }
        })
        //initRecyclerView 세팅
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        // The listener reports visible ranges through onSendLogs. It is set to horizontal to match
        // the layout manager.
        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                uploadImpression(exposeMin, exposeMax)
            }
        }.apply { setHorizontal(true) }

        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // obj must be a Status whose getObj is a ResultState<GoodsResponse>. The generic cast is
        // unchecked, so a wrong type argument fails only when value is read.
        itemForRecycler.obj!!.let { status ->
            (status as Status).getObj().also {
                @Suppress("UNCHECKED_CAST")
                val result = it as ResultState<GoodsResponse>
                result.let {
                    when (result) {
                        is ResultState.EmptyState -> {
                            setVisible(result, null)
                            // Clears goods left over from an earlier bind so stale rows don't show
                            // under the loading view.
                            adapter.goods.clear()
                            adapter.notifyDataSetChanged()
                        }

                        is ResultState.SuccessState -> {
                            // Fill the adapter only once per Status, so rebinding the same row
                            // does not reset its list or scroll position.
                            if (!status.isViewHolderSuccessDone()) {
                                //item 넣기 작업
                                val goodsResponse = result.value

                                //goodsIndex별도로 등록
                                var i = 1
                                // Numbers goods from 1: three items get goodsIndex 1, 2 and 3.
                                for (item in goodsResponse.outputItems) {
                                    item.goodsIndex = i++
                                }

                                setVisible(result, null)
                                if (goodsResponse.outputItems.isEmpty()) {
                                    // An empty success hides content, loading and noGoods.
                                    // setVisible already hid the header and error text, so the row
                                    // shows nothing.
                                    binding.contentView.visibility = View.GONE
                                    binding.loadingView.visibility = View.GONE
                                    binding.noGoodsView.visibility = View.GONE
                                } else {
                                    val renewal = goodsResponse.outputItems
                                    adapter.goods.clear()
                                    adapter.goods.addAll(renewal)
                                    //recyclerView adapter 갱신
                                    adapter.notifyDataSetChanged()
                                    // The bind path below may log first; uploadImpressionFirstLoad
                                    // skips itself if a range was already recorded.
                                    uploadImpressionFirstLoad()

                                }

                            }
                            // Marked done even for an empty list, so later binds skip refilling.
                            status.setViewHolderSuccessDone(true)

                            //log 업로드
                            if (items.size > 0 && status.isUploadLog()) {
                                // Reached only while the parameter items (the outer list, which
                                // shadows the goods field) is non-empty and Status still asks for
                                // a log.
                                val min = layoutManager.findFirstVisibleItemPosition()
                                val max = layoutManager.findLastVisibleItemPosition()

                                // Returning here skips setUploadLog(false), so the flag stays set
                                // and the next bind tries again.
                                if (min == RecyclerView.NO_POSITION) {
                                    //해당 포지션이 없으면 작업 종료
                                    return
                                }
                                uploadImpression(min, max)
                                // Recording the range makes the delayed first-load check see min
                                // != -1 and skip its own upload.
                                sendLogOnScrollListener.setMin(min)
                                sendLogOnScrollListener.setMax(max)

                            }
                            status.setUploadLog(false)
                        }

                        is ResultState.ErrorState -> {
                            // The error text shows the server meta message.
                            setVisible(result, result.value.meta.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every scroll listener, including sendLogOnScrollListener, which only initBinding
     * adds. After this, scrolling triggers no onSendLogs until the listener is added again.
     */
    override fun cleanUp() {
        binding.recyclerView.clearOnScrollListeners()
    }

    /**
     * Empty shows loading and header. Success shows content only. Error shows loading plus the
     * error text. msg is used only for the error case.
     */
    private fun setVisible(result: ResultState<GoodsResponse>, msg: String?) {
        when (result) {
            is ResultState.EmptyState -> {
                binding.contentView.visibility = View.INVISIBLE
                binding.loadingView.visibility = View.VISIBLE
                binding.headerView.visibility = View.VISIBLE
                binding.errorText.visibility = View.INVISIBLE
            }

            is ResultState.SuccessState -> {
                binding.contentView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.INVISIBLE
                binding.headerView.visibility = View.INVISIBLE
                binding.errorText.visibility = View.INVISIBLE
            }

            is ResultState.ErrorState -> {
                binding.contentView.visibility = View.INVISIBLE
                binding.loadingView.visibility = View.VISIBLE
                binding.headerView.visibility = View.INVISIBLE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = msg
            }
        }
    }

    private fun uploadImpressionFirstLoad() {
        // Waits 400 ms so the RecyclerView has laid out children before visible positions are
        // read.
        val waitTime = 400L
        postDelayWithLifeCycleOnViewHolder(waitTime, binding.lifecycleOwner) {
            // A current min other than -1 means the bind path or a scroll already logged a range.
            if (sendLogOnScrollListener.getCurrentMin() != -1) {
                //이미 업로드 되었음
                return@postDelayWithLifeCycleOnViewHolder
            }

            val min = layoutManager.findFirstVisibleItemPosition()
            val max = layoutManager.findLastVisibleItemPosition()

            // -1 equals RecyclerView.NO_POSITION, meaning no child is laid out yet.
            if (min == -1) {
                // 화면에 보이는 포지션이 없으면 작업 종료
                return@postDelayWithLifeCycleOnViewHolder
            }

            uploadImpression(min, max)
            sendLogOnScrollListener.setMin(min)
            sendLogOnScrollListener.setMax(max)
        }
    }


    /**
     * Sends event code 500 with the exposed slice from exposeMin to exposeMax of the goods field,
     * built by toExposeList.
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        //노출 로그 이벤트
        onViewClick(
            500,
            obj = ViewHolderImpression(items.toExposeList(exposeMin, exposeMax))
        )
    }

}
