/*
 * Gives resource-name strings their own type, usually represented at runtime by the bare string.
 */
package com.lokalise.sdk.utils

@JvmInline
internal value class ResourceName(val resName: String)
