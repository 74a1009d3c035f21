/*
 * Receives a PlaybackState and performs no action, returning Unit immediately.
 */
package app.network

class ReturnItemSelectNoop : (PlaybackState) -> Unit {
    override fun invoke(item: PlaybackState) {}
}
