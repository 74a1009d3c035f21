/*
 * Takes a PlaybackState and does nothing; fits any (PlaybackState) -> Unit parameter.
 */
package app.network

class ReturnItemClickNoop : (PlaybackState) -> Unit {
    override fun invoke(item: PlaybackState) {}
}
