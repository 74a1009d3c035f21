/*
 * Captures the ColorItem2 type as a Gson TypeToken for generic deserialization.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import app.network.ColorItem2
import com.google.gson.reflect.TypeToken

class ProductListEvent : TypeToken<ColorItem2>() {
}
