/*
 * Calls the fragment's onFloorSelectorClicked when invoked as a no-argument function.
 */
package app.network

internal class BuildingBottomSheetRequest(
    private val receiver: SomeIntegratedSearchInputDefaultFragment
) : () -> Unit {
    override fun invoke() = receiver.onFloorSelectorClicked()
}
