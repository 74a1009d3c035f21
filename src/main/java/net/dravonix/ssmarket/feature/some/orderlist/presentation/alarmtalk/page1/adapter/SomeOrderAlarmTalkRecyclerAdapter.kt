/*
 * Shows the alarm-talk order list as a recycler adapter: a top row, then one row per delivery
 * order, and optionally a bottom spacer row. Rows are kept in the inherited dataOfItems as
 * TypedValue2 pairs of a view type and a payload. The selection queries scan that same list and
 * look only at rows whose payload is a DeliveryOrder. The checked orders are grouped by store name
 * and then by item number into a SectionMap, which is then rendered as HTML for the confirm
 * dialog.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.viewholder.SomeOrderAlarmTalkItemViewHolder
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.viewholder.SomeOrderAlarmTalkTopViewHolder
import app.network.AppUtils
import app.network.DeliveryOrderList
import app.network.OrderList3
import app.network.ResourceIds28.LayoutIds
import app.network.ResourceIds2.StringIds
import app.network.SectionMap
import app.network.TypedValue2

class SomeOrderAlarmTalkRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener?,
    recyclerViewHelperForTouch: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, refreshListener, recyclerViewHelperForTouch) {

    init {
        // Each view type gets its own layout and view holder class, so the three constants must
        // stay distinct.
        manager.addType(TYPE_INT_TOP, LayoutIds.some_order_alarm_talk_top_row, SomeOrderAlarmTalkTopViewHolder::class.java)
        manager.addType(TYPE_INT_ITEM, LayoutIds.viewholder_some_order_list_item, SomeOrderAlarmTalkItemViewHolder::class.java)
        manager.addType(TYPE_INT_BOTTOM, LayoutIds.some_list_empty_bottom_row, ViewHolderVoid::class.java)
    }

    fun setDataOfItems(result: DeliveryOrderList) {
        // This is the count before appending, so the new top row lands at this position.
        val insertIndex = itemCount
        dataOfItems.add(TypedValue2(TYPE_INT_TOP, null))
        for (item in result.orders) {
            dataOfItems.add(TypedValue2(TYPE_INT_ITEM, item))
        }
        this.notifyItemInserted(insertIndex)
    }

    fun isExistCheckedByItem(): Boolean {
        this.dataOfItems.forEach {
            if (it.obj is DeliveryOrderList.DeliveryOrder) {
                val obj = it.obj as DeliveryOrderList.DeliveryOrder
                // This is true only for a checked order that has no alarm date (zero or less) and
                // an empty receipt number.
                if (obj.isCheck && obj.buyingStaffAlarmDate <= 0 && obj.buyingStaffAlarmReceiptNum.isEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun getCheckOrdernumList(): ArrayList<Long> {
        val rst = arrayListOf<Long>()
        this.dataOfItems.forEach {
            if (it.obj is DeliveryOrderList.DeliveryOrder) {
                val obj = it.obj as DeliveryOrderList.DeliveryOrder
                if (obj.isCheck) {
                    // Order numbers are added in row order, and duplicates are kept.
                    rst.add(obj.orderNumber)
                }
            }
        }
        return rst
    }

    fun getCheckedItemsPhonesCount(): Int {
        // The map is used as a set of store names, so this counts distinct stores. For example,
        // checked orders at stores A, A and B give 2.
        val phones = HashMap<String, String>()
        this.dataOfItems.forEach {
            if (it.obj is DeliveryOrderList.DeliveryOrder) {
                val obj = it.obj as DeliveryOrderList.DeliveryOrder
                if (obj.isCheck) {
                    phones[obj.storeName] = ""
                }
            }
        }
        return phones.size
    }

    fun getListWithResultJSomeOrderList(): ArrayList<OrderList3.OrderItem> {
        val rst = arrayListOf<OrderList3.OrderItem>()
        this.dataOfItems.forEach {
            if (it.obj is DeliveryOrderList.DeliveryOrder) {
                val obj = it.obj as DeliveryOrderList.DeliveryOrder
                // Every order row is included here, whether it is checked or not.
                rst.add(OrderList3.OrderItem(obj.orderNumber, ogIdx = obj.itemNumber))
            }
        }
        return rst
    }

    fun getHtmlStrForConfirmDialog(): String {
        val sb = StringBuilder()
        sb.append("선택하신 주문을 사입사에게 카카오톡으로 전송합니다. ")
        sb.append("도매 매장의 수가 10개 이상일 경우 여러 개의 알림톡으로 나뉘어 전송됩니다.")
        sb.append("<br>")
        sb.append("<p style=\"color:#222222\";>")

        var someOrderOfAlarmTalkConfirmData = SectionMap()
        this.dataOfItems.forEach {
            if (it.obj is DeliveryOrderList.DeliveryOrder) {
                val obj = it.obj as DeliveryOrderList.DeliveryOrder
                if (obj.isCheck) {
                    sortItemBySomeOrderAlarmTalkConfirmData(someOrderOfAlarmTalkConfirmData, obj)
                }
            }
        }
        val listForStores = arrayListOf<SectionMap.Section>()
        listForStores.addAll(someOrderOfAlarmTalkConfirmData.sections.values)

        if (listForStores.size > 1) {
            // SectionIdComparator orders stores by their id. The grouping step sets that id to the
            // last checked order number seen for the store.
            listForStores.sortWith(SectionMap.SectionIdComparator())
        }

        listForStores.forEach { store ->
            val headerStr = AppUtils.getString(StringIds.loc_text_1309)
            sb.append("<b>$headerStr ${AppUtils.formatText(store.name)}</b><br>")
            val listForItems = arrayListOf<SectionMap.Section.Item>()
            listForItems.addAll(store.items.values)
            if (listForItems.size > 1) {
                listForItems.sortWith(SectionMap.Section.ItemIdComparator())
            }

            // 상품 나열 작업
            var i = 1
            listForItems.forEach {
                sb.append("${i++}. ${it.name} ${it.subtitle}<br>")

                // Option lettering restarts at A for each item and steps by character code, so a
                // 27th option would get the character after Z.
                var j = 'A'
                it.tags.forEach { optionValue ->
                    sb.append("&nbsp;&nbsp;$j. $optionValue<br>")
                    ++j
                }
            }
        }
        sb.append("</p>")

        return sb.toString()
    }

    // Item 매장별로 분류
    private fun sortItemBySomeOrderAlarmTalkConfirmData(someOrderAlarmTalkConfirmData: SectionMap, item: DeliveryOrderList.DeliveryOrder) {
        // Orders are grouped first by storeName and then by itemNumber. Name and subtitle are
        // overwritten by the latest order, while each order's optionValue is appended to tags. For
        // example, two orders for the same store and item with options Red and Blue give one item
        // whose tags are Red and Blue.
        if (someOrderAlarmTalkConfirmData.sections.containsKey(item.storeName)) {
            val storeData = someOrderAlarmTalkConfirmData.sections[item.storeName]!!
            // 상품 존재
            if (storeData.items.containsKey(item.itemNumber)) {
                val itemData = storeData.items[item.itemNumber]!!
                itemData.name = item.productName
                itemData.subtitle = item.optionName
                itemData.tags.add(item.optionValue)
                // The store id always follows the latest order number, but the item id keeps the
                // order number from when the item was created.
                storeData.id = item.orderNumber
                storeData.items[item.itemNumber] = itemData
                storeData.name = item.storeName
            }
            // 상품 미존재
            else {
                val itemData = SectionMap.Section.Item()
                itemData.name = item.productName
                itemData.subtitle = item.optionName
                itemData.tags.add(item.optionValue)
                itemData.id = item.orderNumber
                storeData.id = item.orderNumber
                storeData.items[item.itemNumber] = itemData
                storeData.name = item.storeName
            }
        }
        // 매장 미존재
        else {
            val itemData = SectionMap.Section.Item()
            itemData.name = item.productName
            itemData.subtitle = item.optionName
            itemData.tags.add(item.optionValue)
            itemData.id = item.orderNumber
            val storeData = SectionMap.Section()
            storeData.id = item.orderNumber
            storeData.items[item.itemNumber] = itemData
            storeData.name = item.storeName
            someOrderAlarmTalkConfirmData.sections[item.storeName] = storeData
        }

    }

    fun addBottomMargin() {
        // The bottom row's payload is the list itself rather than an order, so the order queries
        // skip it.
        dataOfItems.add(TypedValue2(TYPE_INT_BOTTOM, dataOfItems))
        this.notifyItemInserted(itemCount - 1)
    }

    fun isExistAlarmTalkItem(): Boolean {
        return dataOfItems.any { it.obj is DeliveryOrderList.DeliveryOrder }
    }

    fun selectItem(v: TypedValue2) {
        // The index is looked up before the toggle.
        val index = getIndex(v)
        (v.obj as DeliveryOrderList.DeliveryOrder).let {
            it.isCheck = !it.isCheck
        }
        this.updateItem(index)
    }

    companion object {
        /**
         * These are view-type keys only. Their values just need to differ from each other.
         */
        const val TYPE_INT_TOP = 106
        const val TYPE_INT_ITEM = 105
        const val TYPE_INT_BOTTOM = 102
    }
}
