/*
 * Returns a string callback that ignores its argument, usable as no-op default.
 */
package app.network

internal fun EmptyStringCallback(): (String) -> Unit = {}
