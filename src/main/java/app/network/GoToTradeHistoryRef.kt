/*
 * A two-argument callback that forwards a partner's rsIdx and store name unchanged to the
 * activity's goToTradeHistory.
 */
package app.network

internal class GoToTradeHistoryRef(private val receiver: DomeSomeInfoActivity) : Function2<@ParameterName(
    name =
        "rsIdx"
) Long, String, Unit> {
    override fun invoke(
        rsIdx: Long,
        storeName: String,
    ) = receiver.goToTradeHistory(rsIdx, storeName)
}
