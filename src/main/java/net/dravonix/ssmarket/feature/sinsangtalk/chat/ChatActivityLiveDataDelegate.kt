/*
 * Subclasses TypeToken so ChatLiveValue is kept as its type argument.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ChatLiveValue
import x.TypeToken

public class ChatActivityLiveDataDelegate : TypeToken<ChatLiveValue>()
