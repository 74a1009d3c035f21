/*
 * Wraps any string in ResourceName; JvmName sets the Java-facing class to ResourceNameKt.
 */
@file:JvmName("ResourceNameKt")

package com.lokalise.sdk.utils

internal fun String.toResName() = ResourceName(this)
