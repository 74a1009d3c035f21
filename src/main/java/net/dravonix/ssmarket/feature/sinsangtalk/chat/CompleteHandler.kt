/*
 * Handles a throwable by printing its stack trace; nothing is rethrown or shown.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal object CompleteHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
