/*
 * Text change handler that receives a query string and discards it.
 */
package app.network

import kotlin.Unit

class IgnoreSearchQuery : (String) -> Unit {
    override fun invoke(query: String) = Unit
}
