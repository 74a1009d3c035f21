/*
 * Fills a lazy list from a load status. A banner always comes first, then an empty message, a note
 * plus one item per goods, or an error with retry. The class is used as a plain function value
 * that takes the list scope, and it reads only the values it was built with.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class GoodsListContent(
    private val status: Status2,
    private val items: ImmutableList?,
    private val onBannerClick: () -> Unit,
    private val header: String,
    private val notice: String,
    private val onGoodsClick: (Long, String) -> Unit,
    private val onRetry: () -> Unit,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a LazyListScope; anything else throws ClassCastException.
        val scope = p1 as LazyListScope
        scope.item {
            BannerItem(onClick = onBannerClick)
        }
        
        // Statuses other than Ready and Failure leave the banner as the only item.
        if (status is Status2.Ready) {
            // Only a non-null empty list shows the empty message, using the header text; in Ready
            // a null list still shows the note but no goods.
            if (items != null && items.isEmpty()) {
                scope.item {
                    EmptyMessageItem(message = header)
                }
            } else {
                scope.item {
                    BulletNoteItem(text = notice)
                }
                
                if (items != null) {
                    for (goods in items) {
                        scope.item {
                            GoodsItem(
                                goods = goods,
                                onGoodsClick = onGoodsClick
                            )
                        }
                    }
                }
            }
        } else if (status is Status2.Failure) {
            scope.item {
                ErrorCaseItemContent(
                    state = status,
                    onRetry = onRetry
                )
            }
        }
    }
}

/**
 * Passes the failure's header and the retry callback on to ErrorCaseCompose.
 */
@Composable
private fun ErrorCaseItemContent(
    state: Status2.Failure,
    onRetry: () -> Unit
) {
    ErrorCaseCompose(
        header = state.header,
        onRetry = onRetry
    )
}
