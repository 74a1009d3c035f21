/*
 * Subclasses TypeToken with OrderList.OrderItem as its type argument, capturing that generic type
 * for reuse.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import app.network.OrderList
import x.TypeToken

class ChatOrderTypeToken : TypeToken<OrderList.OrderItem>()
