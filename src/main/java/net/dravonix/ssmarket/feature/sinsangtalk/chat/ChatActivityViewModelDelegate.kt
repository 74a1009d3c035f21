/*
 * Subclasses TypeToken so OrderList.OrderItem is kept as its type argument.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import app.network.OrderList
import x.TypeToken

public class ChatActivityViewModelDelegate : TypeToken<OrderList.OrderItem>()
