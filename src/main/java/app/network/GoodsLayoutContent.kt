/*
 * Lays out the goods list in a full-size MultiMeasureLayout measured through a constraint-layout
 * measurer. The measurer, scope, constraint set and two mutable states are kept across
 * recompositions with remember. The same objects go both to the measure policy and to
 * GoodsListContent, so the content and the policy work on shared state. Screen data and callbacks
 * pass unchanged into GoodsListContent.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class GoodsLayoutContent(
    private val uiState: SomeGlobalDeliveryGoodsUiState,
    private val onRetry: () -> Unit,
    private val listState: LazyListState,
    private val onItemClick: (item: ShopItem, listViewType: ListViewType) -> Unit,
    private val onGoodsClick: (item: ShopItem, shopItem: ShopItem?) -> Unit,
    private val onRefresh: () -> Unit,
    private val listOptions: GoodsListOptions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val density = LocalDensity.current
        // Created once from the density at first composition; remember has no key here, so a later
        // density change does not rebuild it.
        val measurer = remember { Measurer2(density) }
        val measureScope = remember { ConstraintLayoutScope() }
        val ignoreRemeasureRequest = remember { mutableStateOf(false) }
        val scopeState = remember { ConstraintSetForInlineDsl(measureScope) }
        // neverEqualPolicy makes every write of Unit count as a change, so readers of this state
        // are notified even though the value never differs.
        val remeasureRequesterState = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // Keyed on the optimization level (257) and the measurer
        val measurePolicy = remember(257, measurer) {
            ConstraintMeasurePolicy(
                remeasureRequesterState,
                measurer,
                scopeState,
                ignoreRemeasureRequest
            )
        }
        val toggleExpandedAction = remember { ToggleExpandedAction(ignoreRemeasureRequest, scopeState) }
        // Rebuilt only when the measurer instance changes, and the unkeyed measurer above stays
        // the same instance for the life of this composition.
        val designInfoSemantics = remember(measurer) { DesignInfoSemantics(measurer) }
        MultiMeasureLayout(
            modifier = Modifier
                .fillMaxSize()
                .semantics(properties = designInfoSemantics),
            content = GoodsListContent(
                remeasureRequesterState,
                measureScope,
                toggleExpandedAction,
                uiState,
                onRetry,
                listState,
                onItemClick,
                onGoodsClick,
                onRefresh,
                listOptions
            ),
            measurePolicy = measurePolicy,
        )
    }
}
