/*
 * Shows a bottom sheet where the gallery picker's user chooses one sort field and one sort order,
 * and saves that choice to a key-value store. On creation the ViewModel reads the stored choice
 * into sortPos and orderPos. fetch() builds the row list for the recycler. Clicks come back
 * through onViewClick, which rewrites the selection flags and records the new position. The done
 * button turns the two positions into stored string values and emits COMPLETE; cancel emits CANCEL
 * and writes nothing. Row codes 106, 105, 101 and 100 must match the codes the adapter registers.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.network.AppUtils
import app.network.Inject
import app.network.KeyValueStore
import app.network.ResourceIds2
import app.network.TypedValue2

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.CommonSortBottomSheetItemViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.SortOptionBottomButtonsViewHolder

class SortOptionBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val prefs: KeyValueStore,
) : BaseViewModel(savedStateHandle), RecyclerListener {

    var isClosing = false

    /**
     * Backing list of rows. Each TypedValue2 pairs a row code with its payload: a SortSelectItem
     * for code 105, and null for the title, divider and buttons rows.
     */
    private val mldItems = MutableLiveData<List<TypedValue2>>()
    val ldItems: LiveData<List<TypedValue2>> get() = mldItems
    /**
     * Reads and writes go through mldItems, so each assignment replaces the whole list and is
     * pushed to ldItems observers. LiveData's value setter must run on the main thread.
     */
    var items: List<TypedValue2>
        get() = AppUtils.requireValue(mldItems)
        set(value) {
            mldItems.value = value
        }

    /**
     * Holds the last bottom-button outcome, CANCEL or COMPLETE, for the view to observe.
     */
    private val mldEvent = MutableLiveData<Event>()
    val ldEvent: LiveData<Event> get() = mldEvent
    var event: Event
        get() = AppUtils.requireValue(mldEvent)
        set(value) {
            mldEvent.value = value
        }

    /**
     * Dispatches on the class of the view holder that reported the click. Clicks from any other
     * holder, such as the title or divider rows, are ignored.
     */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?,
    ) {
        if (viewHolder == CommonSortBottomSheetItemViewHolder::class.java) {
            onViewHolderClick_SortSelectItem(eventType, itemForRecycler.obj as SortSelectItem)
        } else if (viewHolder == SortOptionBottomButtonsViewHolder::class.java) {
            onViewHolderClick_BottomButton(eventType)
        }
    }

    private fun onViewHolderClick_SortSelectItem(eventType: Int, item: SortSelectItem) {
        // only a plain click selects an item
        if (eventType != 0) return

        // Builds a new list in which only rows of the clicked item's type change. In that group,
        // the row equal to the clicked item becomes selected and the others unselected; rows of
        // the other group and non-item rows stay as they are. Equality is data-class equality over
        // title, isSelected, type and position. Example: clicking SORT position 2 sets sortPos to
        // 2, marks that row selected, clears the other two SORT rows and leaves both ORDER rows
        // untouched.
        items = items.map {
            val item1 = it.obj
            if (item1 !is SortSelectItem) return@map it

            if (item.type == Type.SORT)
                if (item1.type == Type.SORT)
                    if (item == item1) {
                        sortPos = item.position
                        TypedValue2(105, item.copy(isSelected = true))
                    } else {
                        TypedValue2(105, item1.copy(isSelected = false))
                    }
                else
                    it
            else if (item1.type == Type.ORDER)
                if (item == item1) {
                    orderPos = item.position
                    TypedValue2(105, item.copy(isSelected = true))
                } else {
                    TypedValue2(105, item1.copy(isSelected = false))
                }
            else
                it
        }
    }

    private fun onViewHolderClick_BottomButton(eventType: Int) {
        when (eventType) {
            // cancel button
            0 -> {
                event = Event.CANCEL
            }
            // done button: store the chosen sort and order
            1 -> {
                // Positions map to stored values in the same order getSortPos reads them back; a
                // position outside 0..2 writes nothing.
                when (sortPos) {
                    0 -> prefs.putString("KEY_GALLERY_SORT_BY", "VALUE_GALLERY_SORT_BY_DATE_MODIFIED")
                    1 -> prefs.putString("KEY_GALLERY_SORT_BY", "VALUE_GALLERY_SORT_BY_DATE_CREATED")
                    2 -> prefs.putString("KEY_GALLERY_SORT_BY", "VALUE_GALLERY_SORT_BY_NAME")
                }
                // Order positions 0 and 1 map to ascending and descending; any other value leaves
                // the stored order unchanged.
                when (orderPos) {
                    0 -> prefs.putString("KEY_GALLERY_ORDER", "VALUE_GALLERY_ORDER_ASCENDING")
                    1 -> prefs.putString("KEY_GALLERY_ORDER", "VALUE_GALLERY_ORDER_DESCENDING")
                }
                // Emitted after both put calls, so observers react only once the values have been
                // handed to the store.
                event = Event.COMPLETE
            }
        }
    }

    /**
     * Current selection within each group; item clicks update it and the done button reads it.
     */
    private var sortPos = 0
    private var orderPos = 0

    /**
     * Seeds the positions from the store. Pressing done without any click therefore writes back
     * the stored choice, or the defaults (sort 0, order 1) when nothing valid is stored.
     */
    init {
        sortPos = getSortPos()
        orderPos = getOrderPos()
    }

    /**
     * Re-reads the store into locals that shadow the fields, so the isSelected flags reflect what
     * is stored at call time; the fields themselves are not changed here.
     */
    override fun fetch() {
        val sortPos = getSortPos()
        val orderPos = getOrderPos()

        items = listOf(
            // top title
            TypedValue2(106, null),
            TypedValue2(
                105,
                SortSelectItem(
                    title = AppUtils.getString(ResourceIds2.Strings.loc_text_1623),
                    isSelected = sortPos == 0,
                    type = Type.SORT,
                    position = 0,
                )
            ),
            TypedValue2(
                105,
                SortSelectItem(
                    title = AppUtils.getString(ResourceIds2.Strings.loc_text_1492),
                    isSelected = sortPos == 1,
                    type = Type.SORT,
                    position = 1,
                )
            ),
            TypedValue2(
                105,
                SortSelectItem(
                    title = AppUtils.getString(ResourceIds2.Strings.loc_text_2198),
                    isSelected = sortPos == 2,
                    type = Type.SORT,
                    position = 2,
                )
            ),
            // divider
            TypedValue2(101, null),
            TypedValue2(
                105,
                SortSelectItem(
                    title = AppUtils.getString(ResourceIds2.Strings.loc_text_2062),
                    isSelected = orderPos == 0,
                    type = Type.ORDER,
                    position = 0,
                )
            ),
            TypedValue2(
                105,
                SortSelectItem(
                    title = AppUtils.getString(ResourceIds2.Strings.loc_text_592),
                    isSelected = orderPos == 1,
                    type = Type.ORDER,
                    position = 1,
                )
            ),
            // bottom buttons
            TypedValue2(100, null),
        )
    }

    /**
     * An unknown or missing value falls back to position 0.
     */
    private fun getSortPos(): Int = when (prefs.getString("KEY_GALLERY_SORT_BY", "")) {
        "VALUE_GALLERY_SORT_BY_DATE_MODIFIED" -> 0
        "VALUE_GALLERY_SORT_BY_DATE_CREATED"  -> 1
        "VALUE_GALLERY_SORT_BY_NAME"          -> 2
        else -> 0
    }

    /**
     * Unlike the sort, an unknown or missing order falls back to position 1, descending.
     */
    private fun getOrderPos(): Int = when (prefs.getString("KEY_GALLERY_ORDER", "")) {
        "VALUE_GALLERY_ORDER_ASCENDING"  -> 0
        "VALUE_GALLERY_ORDER_DESCENDING" -> 1
        else -> 1
    }

    /**
     * Payload of a 105 row. Position is the index within its type group, not within the whole
     * list, so SORT and ORDER rows both start at 0.
     */
    data class SortSelectItem(
        val title: String,
        val isSelected: Boolean,
        val type: Type,
        val position: Int,
    )

    enum class Type {
        SORT, ORDER
    }

    sealed class Event {
        object CANCEL: Event()
        object COMPLETE: Event()
    }
}
