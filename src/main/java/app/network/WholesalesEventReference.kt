/*
 * Passes each event to handleUiEvent; any receiver that is not a RankWholesalesFragment makes the
 * cast throw.
 */
package app.network

internal class WholesalesEventReference(
    private val receiver: Any
) : (SomeRankWholesalesEvent) -> Unit {
    override fun invoke(e: SomeRankWholesalesEvent) {
        (receiver as RankWholesalesFragment).handleUiEvent(e)
    }
}
