/*
 * Shows a bottom sheet that lists every EnrollTime value as a checkbox row and lets the user pick
 * several times before confirming them. EnrollTimeSelectBottomSheetCompose holds the working
 * selection and the list scroll state. It passes both to TimeList, which draws one TimeListItem
 * per value and sends taps back through onSelect. Changes in the sheet state trigger two side
 * effects: expanding scrolls the list to the top, and hiding throws away unconfirmed picks. Only
 * the confirm button hands the selection to onConfirm; the header's close icon hides the sheet
 * without reporting anything.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The caller owns the committed selection in homeState.enrollTimes; nothing here assigns it, and a
 * candidate list leaves only through onConfirm.
 */
@Composable
fun EnrollTimeSelectBottomSheetCompose(
    homeState: GoodsUpHomeState,
    onConfirm: (List<EnrollTime>) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Built once and kept in enum declaration order, so rows stay in the same order whatever is
    // selected.
    val allTimes = remember { EnrollTime.values().toList() }

    // Keyed on homeState.enrollTimes, so a new committed list replaces the local, unconfirmed
    // selection. Until then, taps change only this sheet-local copy.
    val selectedTimesState = remember(homeState.enrollTimes) {
        mutableStateOf(homeState.enrollTimes)
    }

    val currentTotalCount = homeState.displayCount
    val listState = rememberLazyListState()

    // Runs again whenever the settled sheet value changes; values other than the two handled below
    // do nothing.
    LaunchedEffect(homeState.sheetState.currentState) {
        when (homeState.sheetState.currentState) {
            BottomSheetValue.Expanded -> {
                // Reopening the sheet shows the first row rather than the last scroll position.
                listState.scrollToItem(0)
            }
            BottomSheetValue.Hidden -> {
                // 시트가 닫힐 때 선택값 초기화
                selectedTimesState.value = homeState.enrollTimes
            }
        }
    }

    // The weighted TimeList fills whatever height the header and button leave in this 80% column,
    // so the button stays on screen while the list scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hide is a suspending call, so it runs in the remembered scope; once the sheet settles as
        // Hidden, the effect above discards the unconfirmed picks.
        BottomSheetHeader(
            onClose = { coroutineScope.launch { homeState.sheetState.hide() } }
        )

        TimeList(
            allTimes = allTimes,
            selectedTimes = selectedTimesState.value,
            listState = listState,
            onSelect = { time ->
                selectedTimesState.value = if (time in selectedTimesState.value) {
                    // Removal has no limit, so the user can always undo a pick.
                    selectedTimesState.value - time
                } else {
                    // Adding is refused once currentTotalCount plus the sheet's own selection
                    // reaches 5. For example, with displayCount 2 and one committed time in the
                    // selection, currentTotalCount is 2: two more picks are allowed (2 + 3 = 5), a
                    // third is not.
                    if (currentTotalCount + selectedTimesState.value.size >= 5) return@TimeList
                    // A refused tap returns from the lambda before the assignment, so the state is
                    // unchanged. An accepted tap appends, so the list passed to onConfirm is in
                    // tap order, not enum order.
                    selectedTimesState.value + time
                }
            }
        )

        // Disabled while nothing is selected, so onConfirm never receives an empty list; pressing
        // it does not hide the sheet here.
        btnFilledLarge01(
            text = "확인",
            onClick = {
                onConfirm(selectedTimesState.value)
            },
            enabled = selectedTimesState.value.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)

        )
    }
}

@Composable
private fun BottomSheetHeader(
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 64dp bar with the title and the close icon pushed to opposite ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(64.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            DravonixText(
                text = "끌어올리기 시간설정",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )

            Icon(
                id = R.drawable.ic_x,
                size = 24.dp,
                onClick = onClose
            )
        }
    }
}

@Composable
private fun ColumnScope.TimeList(
    allTimes: List<EnrollTime>,
    selectedTimes: List<EnrollTime>,
    listState: LazyListState,
    onSelect: (EnrollTime) -> Unit
) {
    // Uses the hoisted listState so the parent's effect can scroll this list back to the top.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 20.dp),
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        items(allTimes.size) { index ->
            val time = allTimes[index]
            // Checked against the list passed in on each composition, so the checkbox redraws as
            // soon as the parent's selection state changes.
            val isSelected = time in selectedTimes
            TimeListItem(
                time = time,
                selected = isSelected,
                onClick = { onSelect(time) }
            )
        }
    }
}

@Composable
private fun TimeListItem(
    time: EnrollTime,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .rippleClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is display only; taps are handled by the whole row.
        Icon(
            id = if (selected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off,
            size = 24.dp,
        )
        HorizontalSpacer(12.dp)
        DravonixText(
            text = time.toDisplayFormat(),
            style = if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = if (selected) DravonixColor.primary01 else DravonixColor.g100,
            modifier = Modifier
                .padding(bottom = 1.dp)
        )
    }
}
