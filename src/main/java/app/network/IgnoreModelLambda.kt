/*
 * A function object that accepts any FilterGroup and ignores it.
 */
package app.network

class IgnoreModelLambda : (FilterGroup) -> Unit {
    override fun invoke(filterGroup: FilterGroup) = Unit
}
