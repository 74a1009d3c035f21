package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Item bodies are wrapped as composable lambdas and cast to the item content types.
@Suppress("UNCHECKED_CAST")
internal class CouponListLazyContent(
    private val uiState: CouponListUiState,
    private val onSubmit: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onCouponCountClick: () -> Unit,
    private val onRetry: () -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Emits items in a fixed order: the status-specific items, then a footer that is always
     * appended last, even while loading or after a failure.
     */
    override fun invoke(p1: LazyListScope) {
        when (uiState.status) {
            // Loading adds no items, so only the footer is shown.
            Status2.Loading -> {}
            Status2.Ready -> {
                p1.item(
                    content = composableLambdaInstance(
                        -953992843,
                        true,
                        CouponCodeInput(
                            uiState = uiState,
                            onSubmit = onSubmit,
                            onCodeChange = onCodeChange
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // An empty list shows the empty item instead of the summary, the coupon rows and
                // the count button.
                if (!uiState.items.isEmpty()) {
                    p1.item(
                        content = composableLambdaInstance(
                            1267926032,
                            true,
                            CouponSummaryRow(
                                uiState = uiState
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                    val items: List<CouponInfo> = uiState.items
                    // No key function is passed (null), so rows are identified by position and a
                    // reordered list reuses state by index.
                    p1.items(
                        items.size,
                        null,
                        ListItemMapper(NullContentType, items),
                        composableLambdaInstance(
                            802480018,
                            true,
                            CouponItemContent(items)
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                    // The count button appears only while fewer coupons are loaded than the total,
                    // e.g. 10 items with count 25 shows it; equal or more hides it.
                    if (uiState.items.size < uiState.count) {
                        p1.item(
                            content = composableLambdaInstance(
                                -322533141,
                                true,
                                CouponCountButton(
                                    uiState = uiState,
                                    onCouponCountClick = onCouponCountClick
                                )
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                } else {
                    p1.item(
                        content = CouponListComposables.emptyItem()
                    )
                }
            }
            is Status2.Failure -> {
                p1.item(
                    content = composableLambdaInstance(
                        -546965356,
                        true,
                        EmptyStateContent(
                            uiState = uiState,
                            onRetry = onRetry
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
        // Added after the when, so every status ends with the footer.
        p1.item(
            content = CouponListComposables.footer()
        )
        return
    }
}
