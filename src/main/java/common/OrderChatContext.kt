package common

import app.network.SsdMemberPrefData

/** The signed-in buyer's own index that a chat's attached order carries (as the seller page's OrderChatFragment reads it). */
object OrderChatContext {
    @JvmStatic
    fun current(): Long = SsdMemberPrefData.ousCode.toLongOrNull() ?: 0L
}
