package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.OrderList4
import com.google.gson.reflect.TypeToken

/**
 * [OrderList4.OrderItem] 의 제네릭 타입 정보를 담는 클래스.
 */
class ChatTypeToken : TypeToken<OrderList4.OrderItem>()
