/*
 * Builds the bottom sheet's children and declares their ConstraintLayout constraints as a reusable
 * composable lambda, used as the content of the MultiMeasureLayout in BottomSheetContent. Each run
 * declares all constraints again in the shared ConstraintLayoutScope, which
 * BottomSheetMeasurePolicy reads through ConstraintSetForInlineDsl. Writing layoutTrigger makes
 * that measure pass run again, and a change in the scope's helper hash calls onLayoutChanged once
 * the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * 바텀시트의 레이아웃 내용을 생성하는 클래스입니다.
 * [ConstraintLayout] Composable의 내부 람다 함수로 사용됩니다.
 */
@Suppress("kotlin:S107")
class BottomSheetLayoutContent(
    private val layoutTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val filterState: BuildingFilterUiState,
    private val onBuildingSelected: (BuildingModel) -> Unit,
    private val onSelectLocation: (StoreLabel) -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTitleChange: (Boolean) -> Unit,
    private val onTabChange: (TabType) -> Unit,
    private val itemContent: (StoreLabel, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // layoutTrigger uses neverEqualPolicy and is read in BottomSheetMeasurePolicy.measure, so
        // writing the same Unit still invalidates measurement each time this content recomposes.
        layoutTrigger.value = Unit
        // Snapshot taken before reset, so the value after the constraints are declared again can
        // be compared with it below.
        val contentChanged = constraintScope.helpersHashCode
        // Clears what the previous pass recorded, so each composition declares its constraints
        // into an empty scope.
        constraintScope.reset()
        with(constraintScope) {
            val constraintSpec = createRefs()
            val refreshButtonRef = constraintSpec.component1()
            val changeLocationButtonRef = constraintSpec.component2()
            val buttonRef = constraintSpec.component3()

            // Top at the parent's top, bottom at the select button's top, with fillToConstraints:
            // the column gets exactly the height left above the two buttons, e.g. a 600 px sheet
            // with 60 px and 72 px buttons below leaves 468 px.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(refreshButtonRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(changeLocationButtonRef.top)
                        height = Dimension.fillToConstraints
                    }
            ) {
                TitleSwitch(
                    checked = filterState.titleChecked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onCheckedChange = onTitleChange
                )
                VerticalSpacer(height = 20.dp)
                Tab(
                    selectedTabIndex = filterState.selectedTab,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onTabChange = onTabChange
                )
                // weight(1f) gives the list whatever column height remains after the switch, the
                // 20 dp spacer and the tab.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.0f),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(filterState, onBuildingSelected, itemContent) {
                        BuildingListContent(filterState, onBuildingSelected, itemContent)
                    }
                )
            }
            SelectButton(
                selectedBuilding = filterState.selectedBuilding,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(changeLocationButtonRef) {
                        bottom.linkTo(buttonRef.top)
                    },
                onSelectBuilding = onBuildingSelected,
                onSelectLocation = onSelectLocation
            )
            BottomComponent(
                isButtonEnabled = filterState.selectedBuilding != BuildingModel.empty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                    },
                onConfirm = onConfirm,
                onDismiss = onDismiss
            )
        }
        // SideEffect defers onLayoutChanged until the composition is applied, so its state writes
        // do not happen mid-composition.
        if (constraintScope.helpersHashCode != contentChanged) {
            SideEffect(onLayoutChanged)
        }
    }
}
