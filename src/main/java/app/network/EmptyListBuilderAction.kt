/*
 * A filter-option callback that ignores every option it receives.
 */
package app.network

class EmptyListBuilderAction : Function1<FilterOption, Unit> {
    override fun invoke(option: FilterOption) {}
}
