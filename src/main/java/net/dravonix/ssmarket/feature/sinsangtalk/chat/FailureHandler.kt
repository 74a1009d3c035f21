/*
 * Prints the stack trace of a received throwable and otherwise ignores it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal object FailureHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
