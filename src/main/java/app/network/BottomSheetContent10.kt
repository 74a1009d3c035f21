/*
 * Builds the bottom sheet body for a column: a 20dp spacer, then a full-size layout wired up by
 * hand from the same pieces the inline ConstraintLayout DSL uses. The remembered measurer, scope,
 * constraint set and two state holders are shared by the measure policy, the helper-sync action
 * and the content lambda, which together decide when the layout remeasures. Filter state and every
 * callback pass unchanged into BottomSheetLayoutContent. Suppressing the visibility errors is what
 * lets this file call internal Compose APIs such as rememberComposableLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import net.dravonix.designsystem.component.VerticalSpacer

/** Compose 인라인 DSL [ConstraintLayout] 로 하단 시트 본문 기둥을 구성한다. */
class BottomSheetContent10(
    private val filter: BuildingFilterUiState,
    private val onSelect: (BuildingModel) -> Unit,
    private val onFilter: (Boolean) -> Unit,
    private val onConfirm: () -> Unit,
    private val onClose: () -> Unit,
    private val onLocationSelected: (LocationUiModel) -> Unit,
    private val onBuildingClick: (BuildingModel) -> Unit,
    private val onStoreClick: (StoreModel, Int) -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        VerticalSpacer(20.dp)

        val modifier = Modifier.fillMaxSize()

        // Inline ConstraintLayout state: measurer, scope, remeasure flag, constraint set and content tracker
        val density = LocalDensity.current
        // Remembered without a key, so the measurer keeps the density from the first composition.
        val measurer = remember { Measurer2(density) }
        val constraintLayoutScope = remember { ConstraintLayoutScope() }
        val remeasureRequested = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(constraintLayoutScope) }
        // neverEqualPolicy makes each write of Unit count as a change, so readers are invalidated
        // even though the value never differs.
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The second key is a constant, so the policy is rebuilt only when the measurer instance
        // changes.
        val measurePolicy = remember(measurer, 257) {
            BottomSheetMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested)
        }
        val onHelpersChanged = remember { ConstraintSetSyncAction(remeasureRequested, constraintSet) }
        val semanticsSetter = remember(measurer) { SemanticsSetter(measurer) }

        // The content lambda is remembered under a fixed key with tracking on, and the unchecked
        // cast adapts it to the plain composable type MultiMeasureLayout takes.
        MultiMeasureLayout(
            modifier = modifier.semantics(properties = semanticsSetter),
            content = rememberComposableLambda(
                1200550679,
                true,
                BottomSheetLayoutContent(
                    contentTracker,
                    constraintLayoutScope,
                    onHelpersChanged,
                    filter,
                    onSelect,
                    onFilter,
                    onConfirm,
                    onClose,
                    onLocationSelected,
                    onBuildingClick,
                    onStoreClick,
                ),
            ) as @Composable () -> Unit,
            measurePolicy = measurePolicy,
        )
    }
}
