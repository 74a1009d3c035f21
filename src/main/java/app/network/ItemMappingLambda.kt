package app.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the cart items once per invocation and emits them converted to CategoryItem, with null
 * as the second argument for each.
 */
internal class ItemMappingLambda(private val goodsSource: FilterFlows.GoodsSource) :
    suspend (FlowCollector<List<CategoryItem>?>) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<List<CategoryItem>?>) {
            // A null fetch result is emitted as null, not as an empty list.
            collector.emit(goodsSource.cartRepository.fetchItems()?.map { toCategoryItem(it, null) })
        }
    }
