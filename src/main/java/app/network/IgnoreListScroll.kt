/*
 * Filter option click handler that receives the option and ignores it.
 */
package app.network

import kotlin.Unit

class IgnoreListScroll : (FilterOption) -> Unit {
    override fun invoke(option: FilterOption) = Unit
}
