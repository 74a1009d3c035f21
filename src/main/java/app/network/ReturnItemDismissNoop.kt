/*
 * Takes a PlaybackState and ignores it; usable wherever (PlaybackState) -> Unit is expected.
 */
package app.network

class ReturnItemDismissNoop : (PlaybackState) -> Unit {
    override fun invoke(item: PlaybackState) {}
}
