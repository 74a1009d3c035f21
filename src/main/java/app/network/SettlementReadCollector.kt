package app.network

/**
 * Each launch collects the view model's refresh events and hands them to a HomeTaxRefreshCollector
 * bound to the same fragment.
 */
internal class SettlementReadCollector(
    private val fragment: DomeHomeTaxFragment
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        fragment.settlementViewModel.secondTabMonth.collect(HomeTaxRefreshCollector(fragment))
    }
}
