/*
 * Declares one supplier method that hands callers a ValueSink.
 */
package app.network

interface ValueSinkProvider {
    fun sink(): ValueSink
}
