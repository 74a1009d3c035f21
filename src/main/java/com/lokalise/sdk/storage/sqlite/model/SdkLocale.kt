/*
 * Mutable language id and default flag, both defaulted so a no-argument instance can be built.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false
)
