/*
 * Sets the view model's refresh flag to true, the reverse of HideLoading.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

internal class ShowLoading(private val viewModel: SomeLanguageViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isRefreshing = true
    }
}
