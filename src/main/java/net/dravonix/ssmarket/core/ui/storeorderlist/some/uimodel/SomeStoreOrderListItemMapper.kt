package net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel

import app.network.OrderList3
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps one row of the order API's list into the buyer's order row. The status is read by the
 * server's names that the seller list reads from the same API (DomeStoreOrderStatus), "Del" as
 * deleted; any other status shows no tag.
 */
fun OrderList3.OrderItem.toUiModel(): SomeStoreOrderListItemUiModel =
    SomeStoreOrderListItemUiModel(
        wsIdx = wsIdx,
        orderNumber = ordernum,
        orderStatus = when (status) {
            "Order" -> SomeStoreOrderListItemUiModel.OrderStatus.ORDERED
            "OrderReceive" -> SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED
            "Packed" -> SomeStoreOrderListItemUiModel.OrderStatus.PACKED
            "RequestComplete" -> SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED
            "Complete" -> SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED
            "Del" -> SomeStoreOrderListItemUiModel.OrderStatus.DELETED
            else -> SomeStoreOrderListItemUiModel.OrderStatus.NONE
        },
        carryingMethod = carryingMethod,
        payMethod = payMethod,
        imageUrl = img,
        storeName = storeName,
        buildingName = buildingName,
        floor = floor,
        room = storenum,
        goodsName = goodsName,
        price = price,
        unreadChatCount = chatRoomUnreadCount,
        orderTimestamp = orderDate,
        showStateChangedBadge = hasStatusChanged,
        isInactiveStore = isInactiveStore,
        showAgbName = agbStoreName.isNotEmpty(),
        agbStoreName = agbStoreName,
        agRsIdx = agRsIdx,
        orderGoods = orderGoods.toImmutableList(),
        orderGoodsCount = orderGoodsCount,
    )
