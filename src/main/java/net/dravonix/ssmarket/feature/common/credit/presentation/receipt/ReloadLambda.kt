package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

/**
 * Suspend callback that calls appendLoading on the held view model each time it is invoked.
 */
internal class ReloadLambda(private val model: SomeCreditReceiptsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.appendLoading()
    }
}
