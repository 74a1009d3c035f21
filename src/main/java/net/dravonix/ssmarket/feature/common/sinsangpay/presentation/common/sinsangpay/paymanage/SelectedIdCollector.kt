/*
 * Handles the result of selecting the payment method with this id: Success records the id and
 * posts the response, while Failure only posts the response and leaves selectedId as it was.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import app.network.ApiResponse
import x.ResultState

internal class SelectedIdCollector(
    private val model: SinsangPayManageViewModel,
    private val id: Long
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(it: ResultState<*>) {
        when (it) {
            is ResultState.Loading -> {

            }

            is ResultState.Success -> {
                // Assigned before the LiveData write, so an observer that reads selectedId during
                // this emission sees the new id.
                this.model.selectedId = this.id
                this.model.selectResult.value = it.data as ApiResponse
            }

            is ResultState.Failure -> {
                this.model.selectResult.value = it.error as ApiResponse
            }

            else -> {

            }
        }
    }
}
