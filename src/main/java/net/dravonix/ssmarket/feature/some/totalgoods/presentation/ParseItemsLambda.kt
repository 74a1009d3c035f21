/*
 * Turns a style menu's entries into ad items, sorts them by priority and replaces the view model's
 * item flow with the result. Only IMAGE entries have their value transformed.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.AiAdItem
import app.network.AppUtils
import app.network.DispatchKeys
import app.network.ListConverter
import app.network.StyleMenu
import kotlin.collections.sortedWith
import kotlinx.coroutines.flow.update

internal class ParseItemsLambda(
    private val viewModel: SomeHomePageTotalViewModel
) : suspend (StyleMenu) -> Unit {
    override suspend operator fun invoke(menu: StyleMenu) {
        val list = menu.entries.map {
            AiAdItem(
                nameColumn = it.name,
                codeColumn = it.code,
                typeColumn = it.type,
                valueColumn = if (it.type == "IMAGE") {
                    // The value is passed through AppUtils.dispatch with four keys drawn from
                    // DispatchKeys in sequence, and the result is cast to String.
                    val args = arrayOf<Any?>(it.value)
                    val key0 = DispatchKeys.next()
                    val key1 = DispatchKeys.next()
                    val key2 = DispatchKeys.next()
                    AppUtils.dispatch(key1, 405710093, -405710093, args, DispatchKeys.next(), key2, key0) as String
                } else {
                    it.value
                },
                imageUrl = it.imageUrl,
                title = it.title,
                priority = it.priority
            )
        }.sortedWith(ByPriorityComparator())
        val items = ListConverter.toItemList(list)
        // The previous flow value is ignored and replaced whole.
        viewModel.itemsFlow.update { _ ->
            items
        }
    }

    /**
     * Sorts ascending by priority. sortedWith is stable, so priorities 3,1,1 become 1,1,3 with the
     * two 1s in menu order.
     */
    class ByPriorityComparator : Comparator<AiAdItem> {
        override fun compare(a: AiAdItem, b: AiAdItem): Int = compareValues(a.priority, b.priority)
    }
}
