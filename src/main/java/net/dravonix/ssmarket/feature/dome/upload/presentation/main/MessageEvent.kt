package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import app.network.TypeAdapterLookup

/**
 * Typed lookup over String values; adds nothing to the base class.
 */
class MessageEvent : TypeAdapterLookup<String>() {
}
