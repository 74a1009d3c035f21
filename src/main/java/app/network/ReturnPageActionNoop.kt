/*
 * Takes a FilterOption and does nothing; fits a (FilterOption) -> Unit parameter.
 */
package app.network

class ReturnPageActionNoop : (FilterOption) -> Unit {
    override fun invoke(option: FilterOption) {}
}
