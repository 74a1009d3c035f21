/*
 * Supplies the ChatMessagePayload type that the message handler hands to the JSON parser.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist

import x.ChatMessagePayload
import x.TypeToken

class ChatMessageTypeToken : TypeToken<ChatMessagePayload>() {}
