package net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel

import app.network.OrderList3
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps one row of the order API's list into the buyer's order row. The status is read by the
 * names the seller list reads from the same API (NEW_ORDER ... COMPLETE), "DEL" as deleted; any
 * other status shows no tag.
 */
fun OrderList3.OrderItem.toUiModel(): SomeStoreOrderListItemUiModel =
    SomeStoreOrderListItemUiModel(
        wsIdx = wsIdx,
        orderNumber = ordernum,
        orderStatus = when (status) {
            "NEW_ORDER" -> SomeStoreOrderListItemUiModel.OrderStatus.ORDERED
            "ORDER_CONFIRM" -> SomeStoreOrderListItemUiModel.OrderStatus.RECEIVED
            "PACKED_COMPLETE" -> SomeStoreOrderListItemUiModel.OrderStatus.PACKED
            "REQUEST_COMPLETE" -> SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED
            "COMPLETE" -> SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED
            "DEL" -> SomeStoreOrderListItemUiModel.OrderStatus.DELETED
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
