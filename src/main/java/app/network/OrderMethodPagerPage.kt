/*
 * Renders one pager page from a list of order methods. An index inside the list shows a card for
 * that method, and any index past the end shows an empty page whose add action calls
 * onEmptyAction. Each card's callbacks are bound to its page index.
 */
package app.network

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * 주문방법 페이저의 단일 페이지를 렌더링합니다.
 */
internal class OrderMethodPagerPage(
    private val methods: ImmutableList<OrderMethodUiModel>,
    private val isDefaultFirst: Boolean,
    private val isEnabled: Boolean,
    private val onRetry: () -> Unit,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val onItemClick: (OrderMethodUiModel) -> Unit,
    private val onEmptyAction: () -> Unit
) {

    /**
     * 주문방법 페이저의 한 페이지를 렌더링합니다.
     *
     * @param scope Pager 내부 스코프
     * @param page 페이지 인덱스
     */
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // Any page at or beyond methods.size falls to the empty page; with 3 methods, page 3
        // renders it.
        if (page < methods.size) {
            val method = methods[page]
            // Only page 0 can be primary, and only when isDefaultFirst is set.
            val isPrimary = isDefaultFirst && page == 0
            // onSelect and onEdit receive the page index, while onItemClick looks the model up
            // again from methods.
            OrderMethodCard(
                item = method,
                isPrimary = isPrimary,
                isEnabled = isEnabled,
                onRetry = onRetry,
                onSelect = { onSelect(page) },
                onEdit = { onEdit(page) },
                onItemClick = { onItemClick(methods[page]) }
            )
        } else {
            OrderMethodEmptyPage(
                onAddMethod = onEmptyAction
            )
        }
    }

}
