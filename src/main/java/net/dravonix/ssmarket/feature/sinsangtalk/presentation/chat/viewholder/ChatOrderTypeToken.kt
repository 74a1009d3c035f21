/*
 * Gson type token that captures the OrderList4.OrderItem type for order JSON.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import app.network.OrderList4
import com.google.gson.reflect.TypeToken

class ChatOrderTypeToken : TypeToken<OrderList4.OrderItem>()
