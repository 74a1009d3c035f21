/*
 * Applies each UiState it receives to the view model: Loading turns refreshing on, Success
 * publishes its data to items, and Completed turns refreshing off.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import shared.UiState

internal class UiStateCollector(
	private val model: SChoiceSubViewModel
) : suspend (UiState) -> Unit {
	override suspend fun invoke(uiState: UiState) {
		collect(uiState)
	}

	fun collect(uiState: UiState) {
		when (uiState) {
			UiState.Loading -> {
				model.setRefreshing(true)
			}

			is UiState.Success -> {
				// Assigning value directly is a LiveData setValue, which must run on the main
				// thread.
				model.items.value = uiState.data
			}

			is UiState.Completed -> {
				model.setRefreshing(false)
			}
		}
	}
}
