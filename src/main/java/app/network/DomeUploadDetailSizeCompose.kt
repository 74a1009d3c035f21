/*
 * Renders a screen for entering detailed centimetre measurements for each size of a category, and
 * reports each committed value to the caller. DetailSizeInputScreen stacks a top bar, a scrolling
 * list and a done button. The list shows a category description and a grid of DetailSizeCell
 * inputs laid out by SizeCell and DetailSizeRow. Each cell keeps its own text and reports a parsed
 * Double through onValueChanged only when it loses focus, so the back handler and the done button
 * both clear focus before acting, which flushes the focused cell. On back, the screen shows an
 * unsaved-changes alert when isEdited is true or a value was flushed during that press; otherwise
 * it finishes the activity.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * 상세 사이즈 입력 화면 (Compose)
 *
 * 카테고리별 옵션 사이즈 목록 아래 "상세 cm 사이즈" 를 입력받습니다.
 *
 * @param isEdited 수정 여부 (뒤로 이동 시 미저장 경고의 기준)
 * @param category 카테고리명
 * @param sizes 상세 사이즈 입력 목록
 * @param onValueChanged 사이즈 값 변경 콜백
 * @param onDone 입력 완료 버튼 클릭 콜백
 */
@Composable
fun DetailSizeInputScreen(
    isEdited: Boolean,
    category: String,
    sizes: List<DetailSize>,
    onValueChanged: (DetailSize, Double) -> Unit,
    onDone: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val screenActivity = LocalActivity.current

    // Holds whether the unsaved-changes alert is shown. It lives in remember, so it survives
    // recomposition but starts false whenever the screen enters composition anew.
    var isAlertShowed = remember { mutableStateOf(false) }
    // Every value report from MainContent sets this true, and each back press resets it first, so
    // after clearFocus it is true only when a cell reported during that press.
    val valueReportedOnBack = remember { mutableStateOf(false) }

    // 시스템 뒤로가기 시 키보드/포커스 정리 후 경고 후 종료
    BackHandler {
        // Focus is cleared first so that the focused cell's onFocusChanged reports its pending
        // value before the screen decides what to do. isEdited is read from the same
        // recomposition, so a value reported while focus is cleared here is tracked separately.
        valueReportedOnBack.value = false
        focusManager.clearFocus()

        // Example: isEdited is false and a focused cell holds "12". Clearing focus reports 12.0
        // and turns the flag true, so the alert opens instead of the activity finishing.
        if (isEdited || valueReportedOnBack.value) {
            isAlertShowed.value = true
        } else {
            // When LocalActivity is null the ?. call does nothing, and the back press is consumed
            // without leaving the screen.
            screenActivity?.finish()
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The three refs chain vertically: the top bar pins to the parent top, the button pins to
        // the parent bottom, and the list sits between the two.
        val (topAppBar, mainContent, bottomButton) = createRefs()
        TopAppBar(
            modifier = Modifier.constrainAs(topAppBar) {
                top.linkTo(parent.top)
            }
        )
        // The wrapper marks valueReportedOnBack before forwarding, so the back handler can see
        // reports made while it clears focus.
        MainContent(
            category = category,
            sizes = sizes,
            onValueChanged = { size, value ->
                valueReportedOnBack.value = true
                onValueChanged(size, value)
            },
            modifier = Modifier.constrainAs(mainContent) {
                top.linkTo(topAppBar.bottom)
                bottom.linkTo(bottomButton.top)
            }
        )
        BottomButton(
            modifier = Modifier.constrainAs(bottomButton) {
                bottom.linkTo(parent.bottom)
            },
            onDone = onDone
        )
    }

    // Both alert buttons only hide the alert and keep the screen open; only a dismiss request
    // finishes the activity.
    if (isAlertShowed.value) {
        ChangeNotSavedAlert(
            onConfirm = { isAlertShowed.value = false },
            onDismiss = { screenActivity?.finish() }
        )
    }
}

/**
 * 상세 사이즈 입력 중 이동 시 경고 알럿
 */
@Composable
private fun ChangeNotSavedAlert(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The left and right buttons both call onConfirm, and onDismissRequest is the only path to
    // onDismiss.
    Alert(
        message = "입력한 상세 사이즈가 저장되지 않았어요. 이동하시겠어요?",
        leftButtonText = stringResource(id = R.string.loc_text_2844),
        rightButtonText = stringResource(id = R.string.loc_text_3085),
        onLeftClick = onConfirm,
        onDismissRequest = onDismiss,
        onRightClick = onConfirm
    )
}

// region TopAppBar

@Composable
private fun TopAppBar(
    modifier: Modifier = Modifier
) {
    DravonixTopBar(
        modifier = modifier.fillMaxWidth(),
        title = "상세 사이즈 입력"
    )
}

// endregion

// region Description

@Composable
private fun Description(
    category: String
) {
    // The category line sits above the hint box, and both are aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DescriptionCategory(category = category)
        DescriptionDetail()
    }
}

@Composable
private fun DescriptionCategory(
    category: String
) {
    // The row has a fixed 46dp height, and the category name is limited to one ellipsized line so
    // a long name cannot grow the row.
    Row(
        modifier = Modifier.height(46.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = "카테고리",
            style = DravonixFont.b1sb15,
            color = DravonixColor.g70
        )
        Spacer(modifier = Modifier.width(5.dp))
        DravonixText(
            text = category,
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun DescriptionDetail() {
    // A rounded grey box holds a 3dp circular bullet, a 6dp gap and the hint text, padded 12dp on
    // every side.
    Row(
        modifier = Modifier
            .background(color = DravonixColor.g10, shape = RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(3.dp)
                .background(DravonixColor.g80)
        )
        Spacer(modifier = Modifier.width(6.dp))
        DravonixText(
            text = "각 사이즈에 맞는 상세 사이즈를 입력해주세요.",
            style = DravonixFont.b4r12,
            color = DravonixColor.g80
        )
    }
}

// endregion

// region MainContent

@Composable
private fun MainContent(
    category: String,
    sizes: List<DetailSize>,
    onValueChanged: (DetailSize, Double) -> Unit,
    modifier: Modifier = Modifier
) {
    // The LazyColumn and focusCleanerOnTab share this state, so both refer to the same scroll
    // position.
    val mainContentListState = rememberLazyListState()
    // There are only two items, the description and the whole size grid. They are spaced 24dp
    // apart, with 16dp side padding and 40dp extra at the bottom.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .focusCleanerOnFling()
            .focusCleanerOnTab(state = mainContentListState),
        state = mainContentListState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 40.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        item {
            Description(category = category)
        }
        item {
            SizeCell(sizeTitle = category, sizes = sizes, onValueChanged = onValueChanged)
        }
    }
}

/**
 * Lays out the sizes as a titled grid, using the category name as the size title.
 */
@Composable
private fun SizeCell(
    sizeTitle: String,
    sizes: List<DetailSize>,
    onValueChanged: (DetailSize, Double) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SizeCellTitle(title = sizeTitle)
        Spacer(modifier = Modifier.height(10.dp))
        // Exactly eight sizes split into two rows of four; any other count, zero included, becomes
        // one row. Example: 8 sizes give rows of indices 0 to 3 and 4 to 7, with only index 7
        // marked last; 5 sizes give one row where index 4 is last.
        when (sizes.size) {
            8 -> {
                val first4Sizes = sizes.subList(0, 4)
                DetailSizeRow(
                    sizes = first4Sizes,
                    withTopBorder = true,
                    markLast = false,
                    onValueChanged = onValueChanged
                )
                // The second row skips its top border because the first row's 1dp bottom padding
                // already draws the line between them.
                val last4Sizes = sizes.subList(4, 8)
                DetailSizeRow(
                    sizes = last4Sizes,
                    withTopBorder = false,
                    markLast = true,
                    onValueChanged = onValueChanged
                )
            }
            else -> {
                DetailSizeRow(
                    sizes = sizes,
                    withTopBorder = true,
                    markLast = true,
                    onValueChanged = onValueChanged
                )
            }
        }
    }
}

@Composable
private fun SizeCellTitle(
    title: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = "사이즈",
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        Spacer(modifier = Modifier.width(4.dp))
        DravonixText(
            text = title,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        // The weight pushes the unit label to the right edge of the row.
        Spacer(modifier = Modifier.weight(1f))
        DravonixText(
            text = "단위 : cm",
            style = DravonixFont.b4r12,
            color = DravonixColor.g70
        )
    }
}

@Composable
private fun DetailSizeRow(
    sizes: List<DetailSize>,
    withTopBorder: Boolean,
    markLast: Boolean,
    onValueChanged: (DetailSize, Double) -> Unit
) {
    // The g30 background shows through the 1dp padding and 1dp gaps, drawing grid lines around and
    // between the cells; withTopBorder only toggles the top line.
    Row(
        modifier = Modifier
            .background(color = DravonixColor.g30)
            .padding(
                top = if (withTopBorder) 1.dp else 0.dp,
                bottom = 1.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each cell takes weight 1f, so the cells share the row width equally. With an empty list,
        // forEach runs zero times and last() is never called.
        sizes.forEach { detailSize ->
            DetailSizeCell(
                modifier = Modifier.weight(1f),
                detailSize = detailSize,
                isLast = markLast && sizes.last() == detailSize,
                onValueChanged = onValueChanged
            )
        }
    }
}

@Composable
private fun DetailSizeCell(
    modifier: Modifier,
    detailSize: DetailSize,
    isLast: Boolean,
    onValueChanged: (DetailSize, Double) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = DravonixColor.g10),
            contentAlignment = Alignment.Center
        ) {
            DravonixText(
                text = detailSize.label(),
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(1.dp))
        val textValue = remember {
            val formatter: NumberFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
            mutableStateOf(if (detailSize.value >= 0.0) formatter.format(detailSize.amount()) else "")
        }
        // Remembers the previous focus state so the commit below runs only on a change from
        // focused to unfocused.
        val wasFocused = remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = DravonixColor.primary04),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder is drawn under the field while it is empty. Its 16dp/15dp padding
            // equals the field's 4dp outer padding plus its 12dp/11dp inner padding, so the "0"
            // lines up with typed text.
            if (textValue.value.isEmpty()) {
                DravonixText(
                    text = "0",
                    style = DravonixFont.b1r15,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 15.dp),
                    color = DravonixColor.g60
                )
            }
            // Edits only update the local text; nothing reaches onValueChanged until focus is
            // lost. The last cell offers Done, which clears focus and so commits; other cells
            // offer Next, which keyboardActions leave to the default handling.
            BasicTextField(
                value = textValue.value,
                onValueChange = { newValue ->
                    textValue.value = newValue
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .border(
                        width = 1.dp,
                        color = DravonixColor.g20,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 11.dp)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused.not() && wasFocused.value) {
                            // Empty or unparsable text, e.g. "" or "1,5", becomes 0.0, and that
                            // 0.0 is still reported.
                            val sizeValue = textValue.value.toDoubleOrNull() ?: 0.0
                            // Example: "5.0" parses to 5.0 and is shown back as "5". Zero is shown
                            // as empty text so the placeholder returns.
                            val valueString = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).let {
                                // Double 값의 5.0 등을 5 로 표시하기 위함
                                if (sizeValue > 0) it.format(sizeValue) else ""
                            }
                            textValue.value = valueString
                            // The value is reported after the text is normalized; this is how back
                            // and done flush pending input.
                            onValueChanged(detailSize, sizeValue)
                        }
                        // Updated on every callback, including after a commit, so the next loss of
                        // focus is handled only after focus has been gained again.
                        wasFocused.value = focusState.isFocused
                    },
                textStyle = DravonixFont.b1r15.copy(
                    color = DravonixColor.g100
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true
            )
        }
    }

}

// endregion

// region BottomButton

@Composable
private fun BottomButton(
    modifier: Modifier = Modifier,
    onDone: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp g30 divider sits above the button.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(DravonixColor.g30)
        )
        // Focus is cleared before onDone so a cell still being edited reports its value first. In
        // the reverse order, onDone would run without that value.
        btnFilledLarge01(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            text = "입력 완료",
            onClick = {
                focusManager.clearFocus()
                onDone()
            }
        )
    }
}

// endregion
