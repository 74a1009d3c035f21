/*
 * Wraps the fragment as a no-argument function that calls onBack().
 */
package app.network

internal data class BackHandler(private val receiver: SomeLensSearchResultFragment) : () -> Unit {
    override fun invoke() = receiver.onBack()
}
