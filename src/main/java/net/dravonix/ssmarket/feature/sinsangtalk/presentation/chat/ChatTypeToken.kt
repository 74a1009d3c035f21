package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.OrderList
import app.network.TypeAdapterLookup

/**
 * [OrderList.OrderItem] 의 제네릭 타입 정보를 담는 클래스.
 */
class ChatTypeToken : TypeAdapterLookup<OrderList.OrderItem>()
