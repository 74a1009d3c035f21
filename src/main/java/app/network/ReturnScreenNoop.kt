/*
 * Takes a FilterGroup and does nothing; fits a (FilterGroup) -> Unit parameter.
 */
package app.network

class ReturnScreenNoop : (FilterGroup) -> Unit {
    override fun invoke(group: FilterGroup) {}
}
