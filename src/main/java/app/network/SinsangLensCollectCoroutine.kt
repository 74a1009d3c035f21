/*
 * Collects the view model's sinsangLensAvailable flow, passing each Boolean to a
 * SinsangLensCollector.
 */
package app.network

internal class SinsangLensCollectCoroutine(
    private val fragment: IntegratedSearchGoodsFragment
) {
    suspend fun run() {
        val sinsangLensAvailable = fragment.viewModel().sinsangLensAvailable
        sinsangLensAvailable.collect(SinsangLensCollector(fragment))
    }
}
