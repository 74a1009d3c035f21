package net.dravonix.ssmarket.feature.some.storehome.presentation

/** Shows the refresh indicators at the start of a load. */
internal class ShowLoadingAction(
    private val model: SomeStoreHomeViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.setLoading(true)
        model.setRefreshing(true)
    }
}
