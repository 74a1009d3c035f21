package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.OrderList4
import app.network.TypeAdapterLookup

/**
 * [OrderList4.OrderItem] 의 제네릭 타입 정보를 담는 클래스.
 */
class ChatTypeToken : TypeAdapterLookup<OrderList4.OrderItem>()
