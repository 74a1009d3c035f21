/*
 * Callback for an AudioFxState that takes the item and does nothing.
 */
package app.network

class EmptyItemCallback : Function1<AudioFxState, Unit> {
    override fun invoke(p1: AudioFxState) {
    }
}
