/*
 * Fills a lazy list according to a Status2 value. Loading adds nothing. Failure adds a single
 * error item carrying onRetry. Ready adds a summary header, two order sections and a trailing
 * fixed item. Each section reads its MutableState's value once here to choose expanded or
 * collapsed, and receives that same MutableState wrapped in its onExpand action.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class SettlementListContent(
    private val status: Status2,
    private val normalItems: List<IdSelection>,
    private val onItemClick: (IdSelection) -> Unit,
    private val unsentItems: List<IdSelection>,
    private val summary: SettlementSummary,
    private val isRegistered: Boolean,
    private val onAccountClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val normalVisible: MutableState<Boolean>,
    private val unsentVisible: MutableState<Boolean>,
    private val onRetry: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (status) {
            // No items are emitted, so the list is empty while loading.
            Status2.Loading -> Unit
            Status2.Ready -> {
                // This header lambda is built anew on each invoke with the tracking flag set. The
                // trailing item instead reuses a prebuilt singleton lambda.
                scope.item(
                    content = composableLambdaInstance(1110428599, true, DetailTabContent(
                        summary = summary,
                        isRegistered = isRegistered,
                        onAccountClick = onAccountClick,
                        onCloseClick = onCloseClick
                    )
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // expanded is a snapshot of normalVisible.value taken while the list content is
                // built. The section sees the state itself only through onExpand.
                orderSection(
                    listScope = scope,
                    title = "일반 주문",
                    expanded = normalVisible.value,
                    items = normalItems,
                    onItemClick = onItemClick,
                    onExpand = ToggleVisibilityAction(normalVisible)
                )
                // Both sections share onItemClick, so the callback alone does not tell which
                // section an IdSelection came from.
                orderSection(
                    listScope = scope,
                    title = "미송 주문",
                    expanded = unsentVisible.value,
                    items = unsentItems,
                    onItemClick = onItemClick,
                    onExpand = ToggleStateAction(unsentVisible),
                )
                // The last item carries no per-call data, since its content is a fixed singleton
                // lambda.
                scope.item(content = DomeCounterLazyFragmentSingletons.lambda)
            }
            is Status2.Failure -> {
                // The whole Failure status is passed to the error item together with onRetry.
                scope.item(
                    content = composableLambdaInstance(638431190, true, DetailErrorContent(
                        status = status,
                        onRetry = onRetry
                    )
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
    }
}
