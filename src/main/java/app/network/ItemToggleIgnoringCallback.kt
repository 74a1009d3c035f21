/*
 * Callback for an AudioFxState that accepts the item without any effect.
 */
package app.network

class ItemToggleIgnoringCallback : Function1<AudioFxState, Unit> {
    override fun invoke(p1: AudioFxState) {
    }
}
