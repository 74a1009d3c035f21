/*
 * Gson type token for OrderList4.OrderItem; the order-update view holder passes its type to parse
 * messages.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import app.network.OrderList4
import com.google.gson.reflect.TypeToken

class ChatOrderUpdateTypeToken : TypeToken<OrderList4.OrderItem>()
