/*
 * Group selection handler that receives a FilterGroup and ignores it.
 */
package app.network

import kotlin.Unit

class IgnoreSearchChange : (FilterGroup) -> Unit {
    override fun invoke(group: FilterGroup) = Unit
}
