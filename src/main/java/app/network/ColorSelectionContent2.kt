/*
 * Builds the color selection screen and its bottom sheets. ColorSelectionScreen keeps a two-page
 * pager state, a bottom sheet state that starts hidden, and the refresh and selected-count
 * LiveData from the view model, then passes them to MultiBottomSheetLayout as sheet content and
 * screen body. Every bottom bar shares the private BottomButtonRow layout. The selected-count
 * value decides both whether the buttons are enabled and whether the sheet title can be clicked.
 * ImageByColorBottomSheet does not use the view model; it only shows explanatory text and forwards
 * its two button clicks.
 */
package app.network

import net.dravonix.ssmarket.R

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.cancelChildren
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.component.progress.RefreshIndicator
import net.dravonix.ssmarket.core.ui.compose.theme.gray15
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

/**
 * 색상 선택 화면
 */
@Composable
fun ColorSelectionScreen(
    onBack: () -> Unit,
    onReset: () -> Unit,
    onConfirm: () -> Unit,
    onShowImages: () -> Unit,
    onShowSelected: () -> Unit,
    onTabSelected: (Int) -> Unit,
    model: DomeUploadColorSelectionViewModel,
    isEditing: Boolean,
) {
    // The pager's pageCount lambda reads tabs.size, so adding a label here also adds a page.
    val tabs = listOf("나만의 색상", "기본 색상")
    // This scope belongs to the composition and is shared by the sheet content and the body, so
    // coroutines launched through it are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // 바텀시트 상태 관리
    val bottomSheetState = rememberMultiBottomSheetState(
        sheetValueStart = BottomSheetValue.Hidden,
        initialSheet = ColorSelectionTab.SelectedColors
    )

    // Lazy states
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { tabs.size },
    )

    // ViewModel state
    val isRefreshing by model.ldIsRefreshing.observeAsState(initial = false)
    // Until the LiveData emits, the count is 0. It is passed to the body as a plain value, so the
    // body recomposes on each change.
    val selectedCount by model.selectedCount.observeAsState(initial = 0)

    // The MutableState object itself is passed to the body rather than its value, so the effect
    // below can write to it and the body reads the same instance.
    val isTabVisible = remember { mutableStateOf(true) }

    // Tab visibility effect
    LaunchedEffect(pagerState) {
        // Each change to the page or the offset fraction emits a pair, and only the offset is
        // used. The tabs stay visible while the fraction is below 0.3, so dragging to 0.5 hides
        // them and settling back at 0.0 shows them again. Negative fractions always count as
        // visible. The effect is keyed on pagerState, so it restarts only if that state object is
        // replaced.
        snapshotFlow { pagerState.currentPage to pagerState.currentPageOffsetFraction }
            .collect { (_, offset) ->
                isTabVisible.value = offset < 0.3f
            }
    }

    // 메인 UI
    MultiBottomSheetLayout(
        sheetContent = {
            ColorSelectionTabContent(
                model = model,
                coroutineScope = coroutineScope,
                sheetState = bottomSheetState,
                onShowImages = onShowImages,
                onShowSelected = onShowSelected,
            )
        },
        bottomArea = {
            Column {
                // The body gets the callbacks, the shared pager, sheet and scope objects, and the
                // visibility state, so the screen and its sheet act on the same state.
                ColorSelectionScreenBody(
                    onBack = onBack,
                    onReset = onReset,
                    tabs = tabs,
                    pagerState = pagerState,
                    onTabSelected = onTabSelected,
                    coroutineScope = coroutineScope,
                    sheetState = bottomSheetState,
                    onConfirm = onConfirm,
                    model = model,
                    isEditing = isEditing,
                    isTabVisible = isTabVisible,
                    selectedCount = selectedCount
                )
            }
        },
        multiBottomSheetState = bottomSheetState,
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04)
    )

    // RefreshIndicator
    RefreshIndicator(isRefreshing)
}

/**
 * 상단 툴바
 */
@Composable
fun TopToolBar(
    onBack: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // topBar
    DravonixTopBar(
        modifier = modifier,
        title = stringResource(id = R.string.dome_upload_color_selection_title),
        onBackClick = onBack,
        actions = { SearchIconLambda(onSearch) },
    )
}

/**
 * 하단 버튼 행
 */
@Composable
private fun BottomButtonRow(
    leftContent: @Composable RowScope.() -> Unit,
    rightContent: @Composable RowScope.() -> Unit,
) {
    // The bar is 80dp tall with 12dp vertical padding, which leaves 56dp for the buttons. The
    // Divider is drawn after the Row, so it sits on top of it along the top edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(color = DravonixColor.primary04)
    ) {
        // The Row fills the Box so that children using weight and fillMaxHeight split its full
        // width and height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The call order sets the on-screen order: left content first, then right, with 9dp
            // between them.
            leftContent()
            rightContent()
        }

        // Divider
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            color = DravonixColor.g30,
        )
    }
}

/**
 * If no model is passed, viewModel() returns the instance scoped to the nearest
 * ViewModelStoreOwner. That is the same instance ColorSelectionScreen uses only when both resolve
 * to the same owner.
 */
@Composable
fun ColorSelectionBottomButtons(
    onReset: () -> Unit,
    onConfirm: () -> Unit,
    model: DomeUploadColorSelectionViewModel = viewModel()
) {
    // This observes the count on its own, separately from ColorSelectionScreen, so this composable
    // can be used alone.
    val selectedCount by model.selectedCount.observeAsState(0)
    // With 0 selected, both reset and confirm are disabled; with 3 selected, both are enabled. The
    // count is also passed to the reset button.
    val buttonOnEnable = (selectedCount > 0)

    // Reset goes in the left slot and confirm in the right slot of the shared bar.
    BottomButtonRow(
        leftContent = {
            MainOutlinedButton(onClick = onReset, buttonOnEnable, selectedCount)
        },
        rightContent = {
            ConfirmButton(onClick = onConfirm, enabled = buttonOnEnable)
        }
    )
}

@Composable
fun BottomSheetBottomButtonRow(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The confirm button fills the left slot and the cancel button row fills the right slot.
    BottomButtonRow(
        leftContent = {
            BottomSheetPrimaryButton(onConfirm = onConfirm)
        },
        rightContent = {
            BottomSheetButtonRow(onCancel = onCancel)
        }
    )
}

/**
 * This is a RowScope extension because weight(1f) is only available inside a Row. It takes an
 * equal share of the width and the full bar height.
 */
@Composable
fun RowScope.ConfirmButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val shape = RoundedCornerShape(5.dp)
    // When disabled, only the background changes, to g40. The content color stays primary04 in
    // both states.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = DravonixColor.primary01,
        contentColor = DravonixColor.primary04,
        disabledBackgroundColor = DravonixColor.g40,
        disabledContentColor = DravonixColor.primary04,
    )

    // Setting elevation to null removes the button shadow. The label comes from ConfirmText().
    Button(
        onClick = onClick,
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = colors,
        content = ConfirmText()
    )
}

/**
 * 선택된 색상 바텀시트
 */
@Composable
fun SelectedColorBottomSheet(
    model: DomeUploadColorSelectionViewModel,
    onClose: () -> Unit,
    onListClick: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet has a fixed height of 480dp. The title row and button bar have fixed heights, and
    // the list in between takes whatever space is left through its weight.
    Column(
        modifier = modifier.height(480.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 타이틀
        BottomSheetTitleRow(model = model, onClose = onClose)

        // 선택된 항목
        BottomSheetSelectedColorList(
            model,
            onListClick
        )

        // 버튼
        BottomSheetBottomButtonRow(
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
}

@Composable
private fun BottomSheetTitleRow(
    model: DomeUploadColorSelectionViewModel,
    onClose: () -> Unit,
) {
    // SpaceBetween pushes the count text to the start and the close icon to the end of the 64dp
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(start = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 선택 항목
            val selectedCount = model.selectedCount.observeAsState(initial = 0)
            // A derived state changes only when the count crosses zero. Going from 2 to 3 does not
            // change it, while going from 0 to 1 switches it to true. Plain remember is enough
            // because the State object stays the same across recompositions.
            val hasSelectedColor by remember {
                derivedStateOf { selectedCount.value > 0  }
            }
            val colors = TextWithCountOptionsDefaults.colors(
                titleFontColor = DravonixColor.g100,
                countColor = DravonixColor.g100,
                colorPointer = DravonixColor.primary01,
                colorNone = DravonixColor.g60,
                0
            )
            val fontStyle = DravonixFont.sh2sb18
            // The title shows the current count and can be clicked only while at least one color
            // is selected.
            TextWithCount(
                text = "선택 항목",
                count = selectedCount.value,
                isOnClick = hasSelectedColor,
                colors = colors,
                fontStyle = fontStyle
            )

        // 닫기 버튼
        val coroutineScope = rememberCoroutineScope()
        // The icon has no content description. Its ripple is unbounded with a 24dp radius. A click
        // first cancels all child coroutines in this row's scope and then calls onClose.
        Image(
            painter = painterResource(id = AppResources.Drawables.ic_x_24_gray80_ver01),
            contentDescription = null,
            modifier =
            Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    role = Role.Button,
                    onClick = {
                        coroutineScope.coroutineContext.cancelChildren()
                        onClose()
                    }
                )
        )
    }
}

/**
 * This is a ColumnScope extension so that weight(1f) can fill the space between the title row and
 * the bottom buttons.
 */
@Composable
fun ColumnScope.BottomSheetSelectedColorList(
    model: DomeUploadColorSelectionViewModel,
    onListClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // Starting from an empty list means the empty message appears until the LiveData emits.
        val colorImages by model.colorImages.observeAsState(initial = emptyList())
        val colorListEnabled by remember {
            derivedStateOf { colorImages.isNotEmpty() }
        }

        // If the list is empty, a centered message is shown 100dp below the top instead of the
        // list.
        if (colorListEnabled) {
            // The list items are 4dp apart, with 24dp of bottom padding so the last item clears
            // the button bar.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                colorImageList(colorImages, model, onListClick)
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                DravonixText(
                    text = "선택된 항목이 없습니다",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g60
                )
            }
        }
    }
}

/**
 * This sheet reads no view model state; it only shows text and two buttons wired to the callbacks.
 */
@Composable
fun ImageByColorBottomSheet(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            DravonixText(
                text = "색상별 상품 이미지 설정",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The explicit line break fixes where this description wraps.
            DravonixText(
                text = "선택한 색상에 맞는 상품 이미지를 선택하면 색상 검색에\n노출되고, 상품 정보를 더 깔끔하게 제공할 수 있습니다.",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
        // This spacer adds 18dp between the description and the button bar.
        Spacer(modifier = Modifier.height(18.dp))

        // 하단 버튼
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Cancel goes on the left and confirm on the right. Both have weight 1, so after the
            // 12dp gap they split the width equally.
            Button(
                onClick = onCancel,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                elevation = null,
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = gray15,
                    contentColor = DravonixColor.g60
                ),
                content = CancelText()
            )
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                elevation = null,
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = DravonixColor.primary01,
                    contentColor = DravonixColor.primary04
            ),
                content = ImageConfirmText()
            )
        }
    }
}
