/*
 * Turns the fragment into a no-argument callback whose call is routed through
 * DomeMyPageFragment.dispatch, with the fragment packed as the only element of the argument array.
 */
package app.network

internal class GoToGalleryPickReference(
    private val receiver: DomeMyPageFragment,
): () -> Unit {
    override operator fun invoke() {
        // goToGalleryPick is reached through the fragment's static dispatcher
        val firstKey = DispatchKeys.nextKey()
        val secondKey = DispatchKeys.nextKey()
        val thirdKey = DispatchKeys.nextKey()
        DomeMyPageFragment.dispatch(
            secondKey,
            DispatchKeys.nextKey(),
            thirdKey,
            arrayOf(receiver),
            -1448992112,
            firstKey,
            1448992113
        )
    }
}
