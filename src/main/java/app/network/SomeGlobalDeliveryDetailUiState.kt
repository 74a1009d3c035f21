/*
 * Immutable state for the delivery detail view: cart count, current page, bottom sheet tracking
 * data, and an ImmutableList Compose can treat as stable.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingData

data class SomeGlobalDeliveryDetailUiState(
    val cartCount: Int,
    val deliveryDetailUiModels : ImmutableList<DeliveryDetailUiModel>,
    val currentPage: Int,
    val bottomSheetData: DeliveryTrackingData
)
