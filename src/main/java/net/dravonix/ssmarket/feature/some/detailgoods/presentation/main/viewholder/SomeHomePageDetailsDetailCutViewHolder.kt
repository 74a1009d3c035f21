/*
 * Binds one row whose nested horizontal list shows search results, switching between loading,
 * success and failure layouts from a ResultWrapper carried in the row's Status. The nested adapter
 * and its decoration are created once, on the first bind, and that step force-unwraps the
 * listener, so setAdapterListener must run before the first setDataOnView. While the view is
 * attached, ImpressionScrollListener reports visible ranges to uploadImpression, which slices the
 * adapter's items and forwards them through onViewClick with code 500. The Status flags
 * isViewHolderSuccessDone and isUploadLog live on the shared Status object, so a Success result is
 * processed once and a pending impression request persists across rebinds.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsDetailcutBinding
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.newdetail.adapter.SomeHomePageDetailsDetailCutViewHolderAdapter
import app.network.ItemList
import app.network.ListUtils
import x.RecyclerItem
import app.network.ResultGetSearch
import app.network.ResultWrapper

class SomeHomePageDetailsDetailCutViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderSomeHomePageDetailsDetailcutBinding>(itemView) {

    // android components
    private var adapter: SomeHomePageDetailsDetailCutViewHolderAdapter? = null
    /**
     * Lazy, so one instance is shared by the RecyclerView and the impression listener, and both
     * read the same visible positions.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // logic components
    private val sendLogOnScrollListener by lazy { ImpressionScrollListener(this, layoutManager) }
    private var recyclerListener: RecyclerListener? = null
    /**
     * Reassigned on every bind, and reading it before the first bind throws.
     */
    private lateinit var status: Status

    override fun onViewAttached() {
        super.onViewAttached()
        // Paired with the removal in onViewDetached, so a holder that reattaches does not register
        // a second copy of the same listener.
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    override fun onViewDetached() {
        binding.recyclerView.removeOnScrollListener(sendLogOnScrollListener)
        super.onViewDetached()
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // binding: 어댑터 처리
        if (adapter == null) {
            // Runs only while adapter is null, so once per holder, and recyclerListener!! throws
            // if setAdapterListener was not called first.
            adapter = SomeHomePageDetailsDetailCutViewHolderAdapter(
                binding.root.context,
                null,
                recyclerListener!!
            )
            binding.recyclerView.apply {
                adapter = this@SomeHomePageDetailsDetailCutViewHolder.adapter
                layoutManager = this@SomeHomePageDetailsDetailCutViewHolder.layoutManager
                // Added only in this one-time branch, so rebinding never stacks decorations.
                addItemDecoration(this@SomeHomePageDetailsDetailCutViewHolder.adapter!!.getItemDecoration())
            }
        }

        // logic: 데이터 매핑 및 렌더링
        val status1 =
            itemForRecycler.obj as Status
        // The cast throws if the row's obj is not a Status, and the unchecked cast below assumes
        // Status.obj holds a ResultWrapper of ResultGetSearch.
        status = status1
        @Suppress("UNCHECKED_CAST")
        val result =
            status.obj as ResultWrapper<ResultGetSearch>

        when (result) {
            ResultWrapper.Loading -> {
                adapter?.clearItems()
                setVisible(result)
            }
            is ResultWrapper.Success -> {
                // The flag lives on the shared Status, so a rebind with the same Success result
                // skips reprocessing and only refills the adapter when it is empty (a new holder).
                if (!status.isViewHolderSuccessDone) {
                    val data = result.data
                    data.setMode("HSL")
                    // setMode and process run at most once per Status because the flag set below
                    // guards them on later binds.
                    ResultGetSearch.process(data, 0)
                    adapter?.setDataOfItems(data.outputItems)
                    status.isViewHolderSuccessDone = true
                } else if (adapter?.itemCount == 0) {
                    adapter?.setDataOfItems(result.data.outputItems)
                }
                setVisible(result)
            }
            is ResultWrapper.Failure -> {
                setVisible(result)
            }
        }

        // binding: 클릭리스너
        binding.messageView.setOnClickListener {
            // The message view is visible only in the Failure layout, so this code 0 click can
            // come only from that state.
            onViewClick(0)
        }

        // logic: 만약 setData 호출 전에 uploadLog 요청이 있었다면 uploadImpression() 시행
        if (
            adapter?.itemCount != 0
            &&
            status.isUploadLog
        ) {
            // Posting waits until the RecyclerView has handled the new items, so currentMin and
            // currentMax describe what is actually on screen, and -1 there means no range is
            // available to send.
            binding.recyclerView.post {
                sendLogOnScrollListener.run {
                    val exposeMin = currentMin
                    val exposeMax = currentMax
                    if (exposeMin == -1) return@post
                    uploadImpression(exposeMin, exposeMax)
                    setMin(exposeMin)
                    setMax(exposeMax)
                }
            }
        }

        // Cleared on every bind, even when the adapter was empty and nothing was sent, so a
        // pending request is consumed either way.
        status.isUploadLog = false
    }

    private fun setVisible(result: ResultWrapper<ResultGetSearch>) = binding.run {
        when (result) {
            is ResultWrapper.Success -> {
                // A Success with an empty list collapses the row to height 0 rather than hiding
                // it. For example, 0 output items gives height 0, while 3 gives WRAP_CONTENT.
                itemView.layoutParams.height = if (result.data.outputItems.isEmpty()) 0
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                nestedScrollableHost.visibility = View.VISIBLE
                loadingLayout.visibility = View.GONE
                loadingSpinner.visibility = View.GONE
                messageView.visibility = View.GONE
            }
            ResultWrapper.Loading -> {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                nestedScrollableHost.visibility = View.GONE
                loadingLayout.visibility = View.VISIBLE
                loadingSpinner.visibility = View.VISIBLE
                messageView.visibility = View.GONE
            }
            is ResultWrapper.Failure -> {
                itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                nestedScrollableHost.visibility = View.GONE
                loadingLayout.visibility = View.VISIBLE
                loadingSpinner.visibility = View.GONE
                messageView.visibility = View.VISIBLE
                // On Failure, the spinner is hidden and the text comes from the response's meta
                // message.
                messageView.text = result.apiResponse.meta.message()
            }
        }
    }

    /**
     * Stores the listener for the adapter that is built on first bind, and also passes it to the
     * base holder, which handles the onViewClick calls.
     */
    fun setAdapterListener(listener: RecyclerListener) {
        recyclerListener = listener
        setListener(listener)
    }

    /**
     * Sends the impression log for the items between [exposeMin] and [exposeMax].
     */
    internal fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        val list =
            ListUtils.extractRange(adapter!!.getDataOfItems(), exposeMin, exposeMax)
        // Code 500 marks an impression report, as opposed to the code 0 message click.
        onViewClick(500, data = ItemList(list))
    }
}
