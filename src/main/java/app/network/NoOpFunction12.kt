/*
 * A FilterGroup callback whose invoke ignores the group and does nothing.
 */
package app.network

class NoOpFunction12 : (FilterGroup) -> Unit {
    override fun invoke(group: FilterGroup) {}
}
