/*
 * Holds a private lambda that accepts a String and does nothing.
 */
package app.network

private val NoopStringAction: (String) -> Unit = {}
