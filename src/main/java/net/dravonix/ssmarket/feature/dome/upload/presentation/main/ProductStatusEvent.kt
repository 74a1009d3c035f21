/*
 * Captures the ProductSummary type as a Gson TypeToken for generic deserialization.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import app.network.ProductSummary
import com.google.gson.reflect.TypeToken

class ProductStatusEvent : TypeToken<ProductSummary>() {
}
