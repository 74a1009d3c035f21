/*
 * Stateless error callback whose only action is printing the throwable's stack trace.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal object ScrollStateHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
