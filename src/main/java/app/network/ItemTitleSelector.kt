/*
 * Function object mapping a filter option to its title.
 */
package app.network

class ItemTitleSelector : (FilterOption) -> Any? {
    override fun invoke(option: FilterOption) = option.title
}
