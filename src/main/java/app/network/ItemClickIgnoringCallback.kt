/*
 * Callback for an AudioFxState that ignores the item and returns nothing.
 */
package app.network

class ItemClickIgnoringCallback : Function1<AudioFxState, Unit> {
    override fun invoke(p1: AudioFxState) {
    }
}
