/*
 * Suspend callback that marks the view model as loading by setting both the loading flag and
 * refreshing.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

class ShowLoadingLambda(
    private val model: SomeCsReturnReturnViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.loadingState.set(true)
        model.refreshing = true
    }
}
