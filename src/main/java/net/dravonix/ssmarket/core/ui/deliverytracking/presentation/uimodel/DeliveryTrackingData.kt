package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel

import kotlinx.collections.immutable.ImmutableList

/** The delivery tracking sheet: whether it shows, its description lines and its invoices. */
data class DeliveryTrackingData(
    val visible: Boolean,
    val header: ImmutableList<String>,
    val items: ImmutableList<Invoice>,
)
