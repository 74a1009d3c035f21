/*
 * Holds a user UUID, bundle id and nullable last known app version as read-only fields.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkGlobalConfig(
    val userUUID: String,
    val bundleId: Long,
    val lastKnownAppVersion: String?
)
