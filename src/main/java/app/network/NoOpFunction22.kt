/*
 * A FilterGroup callback whose invoke discards the group and returns.
 */
package app.network

class NoOpFunction22 : (FilterGroup) -> Unit {
    override fun invoke(group: FilterGroup) {}
}
