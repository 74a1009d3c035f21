/*
 * Provides a location callback that ignores every location passed to it.
 */
package app.network

class UnitConsumer : (LocationUiModel) -> Unit {
    override fun invoke(locationUiModel: LocationUiModel) {
        // Intentionally does nothing.
    }
}
