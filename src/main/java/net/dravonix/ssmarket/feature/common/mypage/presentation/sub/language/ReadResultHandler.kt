/*
 * Copies the data of a success or failure result into the view model's items; a loading result
 * changes nothing, so the items keep their last value.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

import app.network.ItemList5
import app.network.ResultWrapper

internal class ReadResultHandler(private val viewModel: SomeLanguageViewModel) : suspend (ResultWrapper<ItemList5>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ItemList5>) {
        when (result) {
            is ResultWrapper.Success -> viewModel.items.value = result.data
            is ResultWrapper.Failure -> viewModel.items.value = result.data
            is ResultWrapper.Loading -> {
            }
        }
    }
}
