/*
 * Mutable key, value, integer type and language id, all defaulted so an empty instance can be
 * built.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkTranslation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = ""
)
