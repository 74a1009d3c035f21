/*
 * Callback for an AudioFxState whose invoke has an empty body.
 */
package app.network

class ItemLongPressIgnoringCallback : Function1<AudioFxState, Unit> {
    override fun invoke(p1: AudioFxState) {
    }
}
