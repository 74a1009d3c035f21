/*
 * Captures the String type as a Gson TypeToken for generic deserialization.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import com.google.gson.reflect.TypeToken

class NameEvent : TypeToken<String>() {
}
