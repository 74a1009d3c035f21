/*
 * Builds one lazy list from three sections in a fixed order: recent keywords, store results, then
 * product results. A divider goes in only when keywords sit above at least one result. As a
 * Function1 over LazyListScope, an instance can be passed wherever a lazy list content lambda is
 * expected.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher

class SearchSectionsLazyContent(
  private val recentKeywords: ImmutableList,
  private val storeItems: ImmutableList,
  private val productItems: ImmutableList,
  private val keySelector: (Any?) -> Any?,
  private val storeHandler: (Any?) -> Any?,
  private val textMatcher: KoreanTextMatcher,
  private val productHandler: (Any?) -> Any?,
) : Function1<LazyListScope, Unit> {
  override fun invoke(sectionLazyListScope: LazyListScope) {
    val recentKeywords = recentKeywords
    // Because key is null, items are identified by position, so removing a keyword shifts the
    // identity of every keyword after it.
    sectionLazyListScope.items(
      count = recentKeywords.size,
      key = null,
      contentType = IndexedItemMapper2(RecentKeywordContentType, recentKeywords),
      itemContent = PlainStringItemContent(recentKeywords, keySelector),
    )
    // For example, two keywords with no stores and no products emit no divider, while two keywords
    // and one store emit a single divider between the sections.
    if (recentKeywords.isNotEmpty() &&
      (storeItems.isNotEmpty() || productItems.isNotEmpty())
    ) {
      sectionLazyListScope.item(content = SearchResultListSingletons.dividerItem)
    }
    val storeItems = storeItems
    // Store and product items are emitted right after each other with no divider between them.
    sectionLazyListScope.items(
      count = storeItems.size,
      key = null,
      contentType = IndexedItemSelector(StoreContentType, storeItems),
      itemContent = TextItemContent(storeItems, storeHandler, textMatcher),
    )
    val productItems = productItems
    sectionLazyListScope.items(
      count = productItems.size,
      key = null,
      contentType = IndexedItemMapper(ProductContentType, productItems),
      itemContent = StringItemContent(productItems, productHandler, textMatcher),
    )
  }
}
