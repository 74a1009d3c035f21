/*
 * Stateless error callback that does nothing except print the stack trace.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal object SendStateHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
