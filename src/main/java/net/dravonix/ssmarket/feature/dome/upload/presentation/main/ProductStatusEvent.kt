package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import app.network.ProductSummary
import app.network.TypeAdapterLookup

/**
 * Typed lookup over ProductSummary values; adds nothing to the base class.
 */
class ProductStatusEvent : TypeAdapterLookup<ProductSummary>() {
}
