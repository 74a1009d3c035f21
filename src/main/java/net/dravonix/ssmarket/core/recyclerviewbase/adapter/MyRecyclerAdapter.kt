/*
 * A base RecyclerView adapter over a mutable list of RecyclerItem. Each item's viewType chooses
 * the holder, which ViewHolderManager builds from the types registered with it. Every edit helper
 * changes dataOfItems first and then sends the matching notify call, so the list and the
 * RecyclerView stay in step. An empty or error message is an ordinary item of view type 104 added
 * to the list, and retainList marks items that retain() keeps while the rest are cleared.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderEmptyState
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.EmptyStateData
import x.RecyclerItem

/**
 * The list passed in is used as the adapter's own backing list and is not copied, so any change to
 * it from outside must be followed by a notify call.
 */
abstract class MyRecyclerAdapter protected constructor(
        val context: Context,
        val dataOfItems: ArrayList<RecyclerItem>,
        val onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null,
        val mListener: RecyclerListener? = null)
    : RecyclerView.Adapter<ViewHolderGeneralAbstract<*>>() {
    /**
     * javaClass gives the runtime class, so log tags show the name of the concrete subclass.
     */
    val TAG = javaClass.simpleName
    /**
     * Created lazily, but the init block below touches it straight away; the constructor
     * properties are already set by that time.
     */
    protected val manager: ViewHolderManager by lazy { ViewHolderManager(context, dataOfItems, onRefreshListener) }
    protected val retainList: ArrayList<RecyclerItem> = ArrayList()
    private var rv: RecyclerView? = null

    init{
        // Type 104 pairs the empty-state layout with ViewHolderEmptyState, which is how items
        // added by addMessage are drawn.
        manager.addType(104, R.layout.common_recycler_empty_view_v2, ViewHolderEmptyState::class.java) // 빈 상태 뷰 타입(104) 등록
    }


    /**
     * Starts with a fresh empty list.
     */
    constructor(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, mListener: RecyclerListener?) : this(context, ArrayList(), onRefreshListener, mListener)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
    }

    override fun getItemViewType(position: Int): Int {
        // The stored viewType must be one the manager has registered, or onCreateViewHolder gets a
        // type it has no holder for.
        return dataOfItems[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGeneralAbstract<*> {
        Log.d(TAG, "onCreateViewHolder : $viewType")
        return manager.onCreateViewHolder(parent, viewType, mListener)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        Log.d(TAG, "onBindViewHolder : $viewHolder")
        // Subclasses get this hook before the holder receives its data.
        onPreBindViewHolder(viewHolder, position) //onBindViewHolder상단호출메서드
        val data = dataOfItems[position]
        // The holder gets the whole list as well as its own item and position, so it can look at
        // items next to it.
        viewHolder.setDataOnView(dataOfItems, data, position)
    }

    open  fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        //override if needed
    }

    override fun getItemCount(): Int {
        return dataOfItems.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleans up the holder of every attached child view.
        for (i in 0 until recyclerView.childCount) {
            val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ViewHolderGeneralAbstract<*>?
            vh?.cleanUp()
            vh?.cleanDisposable()
        }
        Log.d(TAG, "onDetachedFromRecyclerView")
    }

    override fun onViewDetachedFromWindow(holder: ViewHolderGeneralAbstract<*>) {
        Log.d(TAG, "onViewDetachedFromWindow : $holder")
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun onViewRecycled(holder: ViewHolderGeneralAbstract<*>) {
        Log.d(TAG, "onViewRecycled : $holder")
        super.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: ViewHolderGeneralAbstract<*>): Boolean {
        Log.d(TAG, "onFailedToRecycleView : $holder")
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolderGeneralAbstract<*>) {
        Log.d(TAG, "onViewAttachedToWindow : $holder")
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }


    /**
     * Clears the list and then adds one type 104 item. Because the list is empty at that point,
     * the message always ends up at position 0.
     */
    open fun updateMessageNoData(status: Int) {
        clearItems()
        addMessage(status)
    }

    /**
     * Does exactly what updateMessageNoData does; the two are kept apart only so subclasses can
     * override them separately.
     */
    open fun updateMessageError(status: Int) {
        clearItems()
        addMessage(status)
    }

    //지우지않고 남겨둘 아이템들 남겨두기
    /**
     * retainList 를 제작한 후 사용하는 함수
     */
    open fun retain() {
        //넣어둔 retainList 를 제외하고 다 지워버린다.
        dataOfItems.retainAll(retainList)
        // retainAll keeps the items that equals() matches to some item in retainList. Item order
        // stays as it was in dataOfItems, not as in retainList.
        notifyDataSetChanged()
    }

    /**
     * retainList 를 제작한 후 사용하는 함수 ( without UI refresh )
     */
    open fun retainWithoutNotify() {
        dataOfItems.retainAll(retainList)
    }


    open fun addMessage(status: Int) {
        // Example: with 3 items in the list, the message is added at index 3 and itemCount - 1
        // gives 3.
        dataOfItems.add(RecyclerItem(104, EmptyStateData(status)))
        notifyItemInserted(itemCount - 1)
    }

    open fun removeItem(position: Int) {
        // RecyclerView.NO_POSITION is -1, so a holder whose position could not be found removes
        // nothing.
        if (position != RecyclerView.NO_POSITION) { // position 값 조회에 실패한 경우(NO_POSITION)는 제외
            dataOfItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeItem(itemForRecycler: RecyclerItem) {
        val index = dataOfItems.indexOf(itemForRecycler)
        // indexOf uses equals() and finds only the first match; -1 means there was no match.
        if (index != -1) {
            dataOfItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getIndex(itemForRecycler: RecyclerItem): Int{
        return dataOfItems.indexOf(itemForRecycler)
    }

    fun getItemForRecycler(position: Int): RecyclerItem {
        return dataOfItems[position]
    }

    fun updateItem(index: Int, itemForRecycler: RecyclerItem) {
        // The item is passed only as the change payload; the list is not changed, so the caller
        // must already have placed that item at the given index.
        notifyItemChanged(index, itemForRecycler)
    }

    fun updateItem(index: Int) {
        // Only the upper bound is checked; a negative index still goes on to the list lookup.
        if (index >= dataOfItems.size)
            return
        notifyItemChanged(index, dataOfItems[index])
    }

    fun updateItem(itemForRecycler: RecyclerItem) {
        val index = dataOfItems.indexOf(itemForRecycler)
        if (index != -1) {
            notifyItemChanged(index, itemForRecycler)
        }
    }

    fun addItem(index: Int, itemForRecycler: RecyclerItem) {
        dataOfItems.add(index, itemForRecycler)
        notifyItemInserted(index)
    }

    fun addItem(itemForRecycler: RecyclerItem) {
        // The appended item is always last, at size - 1.
        dataOfItems.add(itemForRecycler)
        // The appended item is always last, at size - 1.
        notifyItemInserted(dataOfItems.size - 1)
    }

    fun clearItems() {
        dataOfItems.clear()
        // A full refresh, because a range of removals cannot be described once the list is already
        // empty.
        notifyDataSetChanged()
    }

    val isItemsEmpty: Boolean
        get() = dataOfItems.isEmpty()

    val isItemsEmptyV2: Boolean
        get() = dataOfItems.size <= retainList.size

    fun isEmptyViewShowing(): Boolean {
        // Looks only at the first item, so an empty state counts only when it sits at position 0,
        // as updateMessageNoData and updateMessageError place it.
        return dataOfItems[0].viewType == 104;
    }

    fun updateRangeAllItems() {
        // Redraws every current position without changing the list.
        notifyItemRangeChanged(0, itemCount)
    }

    fun getRetainListCount(): Int {
        return retainList.size
    }

    fun setStatusViewHolderSuccessUndo() {
        //Status 데이터를 가진 아이템들의 success 상태를 되돌린다.
        var successDoneList: MutableList<RecyclerItem> = ArrayList()
        for (item in dataOfItems) {
            if (item.data is Status) {
                successDoneList.add(item)
            }
        }
        for (item in successDoneList) {
            (item.data as Status).isViewHolderSuccessDone = false
        }
    }
}
