/*
 * Binds a horizontally scrolling ad row from a search result and reports which items were seen. On
 * the first successful bind, the result is parsed into adapter items and the caption is built with
 * one substring colored; the Status flag makes later binds skip this. Impressions go out as event
 * 500 with the visible item range, both from the scroll listener and once per bind when the Status
 * asks for it. Item taps go out as event 501. initBinding must run before setDataOnView, because
 * it sets the lateinit adapter and listener.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import app.network.ItemList7
import app.network.itemsInRange
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.ad.extraarea.adapter.SomeExtraAreaAdRecyclerAdapter
import net.dravonix.ssmarket.core.ui.ad.extraarea.databinding.ViewholderSomeExtraAreaAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeExtraAreaAdViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeExtraAreaAdBinding>(itemView) {
    /**
     * Caption string resource. It can be replaced before binding and is read only on the first
     * successful bind.
     */
    var captionRes: Int = ResourceIds2.StringIds.loc_ad_1
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SomeExtraAreaAdRecyclerAdapter
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        // The casts are unchecked: a payload that isn't a Status wrapping a ResultWrapper throws
        // ClassCastException.
        val data = itemForRecycler.obj as Status
        when (val obj = data.obj as ResultWrapper<*>) {
            is ResultWrapper.Success<*> -> { // item 처리
                // Parsing and caption setup run once per Status, so binding the same row again
                // doesn't reload the adapter.
                if (!data.isViewHolderSuccessDone) {
                    val result = obj.data as ResultGetSearch
                    ResultGetSearch.prepare(result, 0)
                    result.parse("CLT")
                    adapter.setDataOfItems(result.outputItems)

                    val res = AppUtils.getString(captionRes)
                    val stringBuilder = SpannableString(res)
                    val boldString = AppUtils.getString(ResourceIds2.StringIds.loc_ad_3)
                    // Example: with caption "abc XYZ" and highlight "XYZ", boldStart is 4 and the
                    // span covers 4 to 7. If the highlight isn't found, the caption stays
                    // uncolored.
                    val boldStart = res.indexOf(boldString)
                    if (boldStart != -1) {
                        val spanCaption =
                            ForegroundColorSpan(
                                AppUtils.getColor(
                                    net.dravonix.designsystem.R.color.secondary01))
                        stringBuilder.setSpan(
                            spanCaption,
                            boldStart,
                            boldStart + boldString.length,
                            0
                        )
                    }
                    binding.tvCaption.text = stringBuilder
                }
                data.isViewHolderSuccessDone = true
            }
            else -> {
            }
        }

        // An impression is uploaded only when the outer list has rows and this Status requests it.
        if (items.isNotEmpty()) {
            if (data.isUploadLog) {
                // 받은 데이터를 집계해서 전송 (body)
                val min = sendLogOnScrollListener.getCurrentMin()
                val max = sendLogOnScrollListener.getCurrentMax()
                // -1 means there is no visible position yet. Returning here skips the reset below,
                // so isUploadLog stays true and the next bind tries again.
                if (min == -1 || max == -1) return

                uploadImpression(min, max)

                // Stores the range just uploaded on the listener.
                sendLogOnScrollListener.min = min
                sendLogOnScrollListener.max = max
            }
        }

        // Clears the request so that a later rebind doesn't upload the same impression again.
        data.isUploadLog = false
    }

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        val manager = glideManager
        adapter = SomeExtraAreaAdRecyclerAdapter(context,manager, object: SomeExtraAreaAdRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Ignores taps whose position is past the current items, for example after the
                // list was replaced.
                if (adapter.items.size == 0) return
                if (adapter.items.size > position) {
                    val out = adapter.items[position] as StoreItem2
                    // 아이템 클릭 이벤트
                    onViewClick(501, extraObject = out)
                }
            }
        })

        // The list runs horizontally; the scroll listener is told the same through isHorizontal.
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL

        binding.rvMain.run {
            ViewFlowerUtil.initRecyclerView(this, this@SomeExtraAreaAdViewHolder.adapter, this@SomeExtraAreaAdViewHolder.layoutManager)
            // Inside run, layoutManager is the RecyclerView's own nullable property, which is why
            // it is cast.
            sendLogOnScrollListener = object: SendLogOnScrollListener(layoutManager as LinearLayoutManager) {
                init {
                    isHorizontal = true
                }

                // Ranges reported while scrolling go through the same upload as the bind path.
                override fun onSendLogs(min: Int, max: Int) {
                    uploadImpression(min, max)
                }
            }

            addOnScrollListener(sendLogOnScrollListener)
        }
    }

    private fun uploadImpression(min: Int, max: Int) {
        val sourceItems = adapter.items
        // Sends the adapter's items between min and max as one ItemList7 under event 500.
        val list = sourceItems.itemsInRange(min, max)
        // 노출 로그 이벤트
        onViewClick(500, extraObject = ItemList7(list))
    }
}
