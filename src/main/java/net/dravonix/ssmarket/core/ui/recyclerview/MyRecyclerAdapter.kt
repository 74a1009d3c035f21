/*
 * Adapts a shared list of ClickedItem entries to a RecyclerView, and each entry's type field
 * selects its view holder. Holder creation is handed to a ViewHolderManager that receives the same
 * list object, so the adapter and its holders read one list. Subclasses register more types in
 * their own init blocks. Each mutating helper changes dataOfItems first and then sends the
 * matching notify call. retainList names the entries that retain() keeps, and type 104, which
 * carries a StatusMessage2, is always registered for empty and error rows.
 */
package net.dravonix.ssmarket.core.ui.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import app.network.Logger3
import app.network.StatusMessage2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

/**
 * dataOfItems is mutated in place, so a caller that passes in its own list sees every change made
 * here.
 */
abstract class MyRecyclerAdapter protected constructor(
    val context: Context,
    val dataOfItems: ArrayList<ClickedItem>,
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null,
    val mListener: RecyclerListener? = null
) : RecyclerView.Adapter<ViewHolderGeneralAbstract<*>>() {

    // sub constructor
    constructor(
        context: Context,
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
        listener: RecyclerListener?
    ) : this(context, ArrayList(), onRefreshListener, listener)

    /**
     * The delegate is built lazily but is first read by the init block below. That block must stay
     * after this declaration, because property initializers and init blocks run in source order.
     */
    protected val manager: ViewHolderManager by lazy {
        ViewHolderManager(
            context,
            dataOfItems,
            onRefreshListener
        )
    }
    /**
     * Subclasses fill this list, and both retain() and isItemsEmptyV2 compare against it.
     */
    protected val retainList: ArrayList<ClickedItem> = ArrayList()
    protected val TAG: String by lazy {
        this.javaClass.simpleName
    }

    /**
     * This runs before any subclass init, so type 104 is registered first, and a later addType
     * call with 104 would replace it.
     */
    init {
        // 104: empty / message view type
        manager.addType(
            104,
            R.layout.viewholder_compose_container,
            EmptyViewHolder::class.java
        )
    }

    /**
     * The stored type must have been registered with manager, or onCreateViewHolder fails for that
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return dataOfItems[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGeneralAbstract<*> {
        Logger3.onTransact(TAG, "onCreateViewHolder : $viewType")
        return manager.onCreateViewHolder(parent, viewType, mListener)
    }

    override fun onBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        Logger3.onTransact(TAG, "onBindViewHolder : $holder")
        // The hook runs before the holder gets its data, so a subclass can adjust the holder or
        // the item first.
        onPreBindViewHolder(holder, position)
        // The holder gets the whole list as well as its own item and position.
        holder.setDataOnView(dataOfItems, dataOfItems[position], position)
        when (holder) {
            is ComposeViewHolder -> {
                holder.requestLayoutToPreventScrollJumping()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataOfItems.size
    }

    override fun onDetachedFromRecyclerView(r: RecyclerView) {
        super.onDetachedFromRecyclerView(r)
        // Cleans up the holder of every attached child view.
        var childCount = r.childCount
        // Only views that are currently children of the RecyclerView are visited here.
        for (i in 0 until childCount) {
            val vhga = r.getChildViewHolder(r.getChildAt(i)) as ViewHolderGeneralAbstract<*>?
            vhga?.cleanUp()
        }
        Logger3.onTransact(TAG, "onDetachedFromRecyclerView")
    }

    // 화면에서 해당 홀더뷰가 사라졌을때 사용
    override fun onViewDetachedFromWindow(holder: ViewHolderGeneralAbstract<*>) {
        Logger3.onTransact(TAG, "onViewDetachedFromWindow : $holder")
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    override fun onViewRecycled(holder: ViewHolderGeneralAbstract<*>) {
        Logger3.onTransact(TAG, "onViewRecycled : $holder")
        super.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: ViewHolderGeneralAbstract<*>): Boolean {
        Logger3.onTransact(TAG, "onFailedToRecycleView : $holder")
        return super.onFailedToRecycleView(holder)
    }

    // 화면에 해당 홀더뷰가 들어왔을때 사용
    override fun onViewAttachedToWindow(holder: ViewHolderGeneralAbstract<*>) {
        Logger3.onTransact(TAG, "onViewAttachedToWindow : $holder")
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    // 디폴트가 모두 지우고 에러 메시지 add
    open fun updateMessageNoData(status: Int) {
        // Clearing first leaves the message as the only entry. For example, five items become one
        // type-104 item at position 0.
        clearItems()
        addMessage(status)
    }

    open fun updateMessageError(status: Int) {
        clearItems()
        addMessage(status)
    }

    open fun updateMessageError(message: StatusMessage2) {
        clearItems()
        addMessage(message)
    }

    // 서브 클래스 할때 사용할것
    open fun retain() {
        // Keeps only the entries that also occur in retainList, matched by equals, then redraws
        // everything. For example, headers listed in retainList survive while loaded rows are
        // dropped.
        dataOfItems.retainAll(retainList)
        notifyDataSetChanged()
    }

    open fun retainWithoutNotify() {
        // Filters the same way, but the caller must notify the adapter itself before the next
        // layout.
        dataOfItems.retainAll(retainList)
    }

    open fun addMessage(status: Int) {
        dataOfItems.add(ClickedItem(104, StatusMessage2(status)))
        // After the add, itemCount - 1 is the index of the new entry, so on an empty list it is 0.
        notifyItemInserted(itemCount - 1)
    }

    open fun addMessage(message: StatusMessage2) {
        dataOfItems.add(ClickedItem(104, message))
        notifyItemInserted(itemCount - 1)
    }

    open fun removeItem(position: Int) {
        // -1 is the not-found value from indexOf, so it is skipped instead of being passed to
        // removeAt.
        if (position != -1) {
            dataOfItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeItem(itemForRecycler: ClickedItem) {
        // The lookup uses equals, so only the first matching entry is removed.
        val index: Int = dataOfItems.indexOf(itemForRecycler)
        if (index != -1) {
            dataOfItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getIndex(itemForRecycler: ClickedItem): Int {
        return dataOfItems.indexOf(itemForRecycler)
    }

    open fun getItemForRecycler(position: Int): ClickedItem {
        return dataOfItems[position]
    }

    // item change
    fun updateItem(index: Int, itemForRecycler: ClickedItem) {
        // This only notifies: the entry at index is not replaced, and the given item goes along as
        // the change payload.
        notifyItemChanged(index, itemForRecycler)
    }

    fun updateItem(index: Int) {
        // An index past the end returns silently, for example index 3 on a three-item list.
        if (index >= dataOfItems.size) {
            return
        }
        notifyItemChanged(index, dataOfItems[index])
    }

    fun updateItem(itemForRecycler: ClickedItem) {
        val index: Int = dataOfItems.indexOf(itemForRecycler)
        if (index != -1) {
            notifyItemChanged(index, itemForRecycler)
        }
    }

    // item add
    fun addItem(index: Int, itemForRecycler: ClickedItem) {
        dataOfItems.add(index, itemForRecycler)
        notifyItemInserted(index)
    }

    fun addItem(itemForRecycler: ClickedItem) {
        dataOfItems.add(itemForRecycler)
        // The appended item is always last, at size - 1.
        notifyItemInserted(dataOfItems.size - 1)
    }

    fun clearItems() {
        // Sends a full redraw, because the removed positions are not reported one by one.
        dataOfItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Does nothing by default; subclasses override it to act just before each bind.
     */
    open fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {

    }

    fun isItemsEmpty(): Boolean {
        return dataOfItems.isEmpty();
    }

    // 베이스 데이터 목록 개수 까지도 필터로 판정함
    fun isItemsEmptyV2(): Boolean {
        // Returns true when the list holds no more entries than retainList does. For example, two
        // retained headers in a two-item list count as empty.
        return dataOfItems.size <= retainList.size
    }

    // 0번쨰에 빈화면 auto 가 있는가?
    fun isEmptyViewShowing(): Boolean {
        // Reads position 0, so the list must not be empty when this is called.
        return dataOfItems[0].type == 104
    }

    fun updateRangeAllItems() {
        // Marks every current position as changed, with no payload.
        notifyItemRangeChanged(0, itemCount)
    }

    val retainListCount: Int
        get() = retainList.size

    fun setStatusViewHolderSuccessUndo() {
        // Resets the flag on every entry whose obj is a Status, without notifying the adapter.
        val tmplist =
            dataOfItems.filter { it.obj is Status }
        tmplist.forEach {
            (it.obj!! as Status).isViewHolderSuccessDone = false
        }
    }
}
