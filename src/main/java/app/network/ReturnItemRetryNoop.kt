/*
 * Accepts a PlaybackState and returns at once without any side effect.
 */
package app.network

class ReturnItemRetryNoop : (PlaybackState) -> Unit {
    override fun invoke(item: PlaybackState) {}
}
