/*
 * When run, sets the given view model's isLoading flag to true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

internal class ChatUsableOrderListViewModelFlagCoroutine(
    private val model: ChatUsableOrderListViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isLoading = true
    }
}
