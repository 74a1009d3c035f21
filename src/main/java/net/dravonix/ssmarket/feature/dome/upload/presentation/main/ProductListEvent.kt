package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import app.network.ColorItem2
import app.network.TypeAdapterLookup

/**
 * Typed lookup over ColorItem2 values; adds nothing to the base class.
 */
class ProductListEvent : TypeAdapterLookup<ColorItem2>() {
}
