/*
 * Shows the building and store filter inside a titled BottomSheet and lays its content out with a
 * hand-assembled ConstraintLayout. A Measurer2, a ConstraintLayoutScope and a
 * ConstraintSetForInlineDsl are remembered once and shared by BottomSheetLayoutContent, which
 * declares constraints, and BottomSheetMeasurePolicy, which measures and places with them. Two
 * states link the halves: layoutTrigger forces a remeasure on every content recomposition, and
 * remeasureRequester is flipped by ConstraintSetSyncAction when the constraints change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import net.dravonix.designsystem.component.BottomSheet

/**
 * Dismissing the sheet itself calls onReset, while onDismiss goes only to the button row inside
 * the content.
 */
@Composable
@Suppress("kotlin:S107")
fun SomeBuildingStoreBottomSheetScreen(
    filterState: BuildingFilterUiState,
    onTitleChange: (Boolean) -> Unit,
    onTabChange: (TabType) -> Unit,
    onBuildingSelected: (BuildingModel) -> Unit,
    itemContent: (StoreLabel, Int) -> Unit,
    onStoreClick: (StoreLabel) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onReset: () -> Unit
) {
    BottomSheet(
        modifier = Modifier,
        onDismiss = onReset,
        title = stringResource(ResourceIds.string.loc_newdome_1),
        bottomSheetContent = {
            BottomSheetContent(
                filterState = filterState,
                onTitleChange = onTitleChange,
                onTabChange = onTabChange,
                onBuildingSelected = onBuildingSelected,
                itemContent = itemContent,
                onStoreClick = onStoreClick,
                onConfirm = onConfirm,
                onDismiss = onDismiss
            )
        }
    )
}

@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    filterState: BuildingFilterUiState,
    onTitleChange: (Boolean) -> Unit,
    onTabChange: (TabType) -> Unit,
    onBuildingSelected: (BuildingModel) -> Unit,
    itemContent: (StoreLabel, Int) -> Unit,
    onStoreClick: (StoreLabel) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    // Built with the density current at first composition; the measurer is both the layout engine
    // and, through SemanticsSetter, the design info provider.
    val measurer = remember { Measurer2(density) }
    val constraintScope = remember { ConstraintLayoutScope() }
    // Flipped by ConstraintSetSyncAction and read in measure, so every flip schedules another
    // measure pass.
    val remeasureRequester = remember { mutableStateOf(false) }
    // Wraps the same scope the content fills, which is how constraints declared during composition
    // reach the measure policy.
    val constraintSet = remember { ConstraintSetForInlineDsl(constraintScope) }
    // 매 컴포지션마다 같은 값을 다시 써도 측정이 다시 일어나도록 neverEqualPolicy를 사용합니다.
    val layoutTrigger = remember { mutableStateOf(Unit, neverEqualPolicy()) }

    // The policy and content objects are rebuilt on each recomposition, but every state they hold
    // is remembered above, so it survives.
    @Suppress("DEPRECATION")
    MultiMeasureLayout(
        modifier = modifier.semantics(properties = SemanticsSetter(measurer)),
        measurePolicy = BottomSheetMeasurePolicy(layoutTrigger, measurer, constraintSet, remeasureRequester),
        content = BottomSheetLayoutContent(
            layoutTrigger = layoutTrigger,
            constraintScope = constraintScope,
            onLayoutChanged = ConstraintSetSyncAction(remeasureRequester, constraintSet),
            filterState = filterState,
            onBuildingSelected = onBuildingSelected,
            onSelectLocation = onStoreClick,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onTitleChange = onTitleChange,
            onTabChange = onTabChange,
            itemContent = itemContent
        )
    )
}
