/*
 * Shows a screen for picking a reservation date and time, with two expandable picker rows and a
 * confirm button. The picker states start from `slot`: the date from `slot.date.millis()`, and the
 * time from `slot.time`, or from the current moment when that is null. While a picker is open, an
 * effect watches its fields and reports each value through `onDateChanged` or `onTimeChanged`. The
 * caller keeps the chosen values and passes them back through `slot`; the screen only reads `slot`
 * and forwards clicks.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.util.Date
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.component.rememberTimePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun DomeMembershipUploadReservationScreen(
  slot: ReservationSlot,
  modifier: Modifier = Modifier,
  onBackClick: () -> Unit = NoOpCallbackReservation() as () -> Unit,
  onConfirmClick: () -> Unit = NoOpCallbackHome() as () -> Unit,
  onDateClick: () -> Unit = NoOpCallbackUpload() as () -> Unit,
  onTimeClick: () -> Unit = NoOpCallbackTemporary() as () -> Unit,
  onDateChanged: (Int, Int, Int) -> Unit = NoOpIntTriAction() as (Int, Int, Int) -> Unit,
  onTimeChanged: (Int, Int) -> Unit = NoOpIntAction() as (Int, Int) -> Unit,
) {
  val datePickerState =
    rememberDatePickerState(
      slot.date.millis(),
    )
  // When `slot.time` is null, the time picker opens at the current hour and minute.
  val scheduleProvider = slot.time ?: ReservationScheduleProvider.of(Date())
  // Keyed on `scheduleProvider`, so the minute is recomputed only when the provider changes. The
  // value is cast to `Int` below, so the selector must yield an `Int` or the cast throws.
  val reservationMinuteState =
    remember(scheduleProvider) { derivedStateOf(NearestFiveMinuteSelector(scheduleProvider)) }
  val timePickerState =
    rememberTimePickerState(
      initialHour = scheduleProvider.hour,
      initialMinute = reservationMinuteState.value as Int,
      true,
    )

  // The collector exists only while the date picker is shown, and leaving composition cancels it.
  // `snapshotFlow` emits the current triple as soon as collection starts, so `onDateChanged` fires
  // once on opening and then again on each distinct change.
  if (slot.showDatePicker) {
    with(datePickerState) {
      LaunchedEffect(this) {
          snapshotFlow {
            listOf(currentYear, currentMonth, currentDate)
          }.collect { (year, month, day) -> onDateChanged(year, month, day) }
      }
    }
  }

  // Works the same way as the date effect: the time collector runs only while the time picker is
  // shown. The `(hour, minute)` list goes to `PairEmitter`, which is built from `onTimeChanged`.
  if (slot.showTimePicker) {
    with(timePickerState) {
      LaunchedEffect(this) {
          snapshotFlow {
            listOf(hour, minute)
          }.collect(PairEmitter(onTimeChanged))
      }
    }
  }

  BackHandler(enabled = false, onBack = onBackClick)
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    DravonixTopBar(
      title = "예약 등록 설정",
      onBackClick = onBackClick,
    )
    // The caller's `modifier` is applied here, not to the outer column that holds the top bar.
    // `SpaceBetween` pushes the button group to the bottom of the screen.
    Column(
      modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
    ) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        VerticalSpacer(height = 4.dp)
        GuideTextBoxCompose(list = slot.messages)
        VerticalSpacer(height = 16.dp)
        ExpandablePickerContainer(
          modifier = Modifier.fillMaxWidth(),
          onClick = onDateClick,
          title = "날짜",
          value =
            buildAnnotatedString {
              withStyle(
                style =
                  SpanStyle(
                    color =
                      when {
                        slot.showDatePicker -> DravonixColor.primary01
                        slot.isSelected -> DravonixColor.g100
                        else -> DravonixColor.g50
                      },
                  ),
              ) {
                append(slot.formatDate())
              }
            },
          showDivider = slot.showDatePicker,
          content = DatePickerContent2(state = datePickerState),
        )
        VerticalSpacer(height = 16.dp)
        ExpandablePickerContainer(
          modifier = Modifier.fillMaxWidth(),
          onClick = onTimeClick,
          title = "시간",
          value =
            buildAnnotatedString {
              withStyle(
                style =
                  SpanStyle(
                    color =
                      when {
                        slot.showTimePicker -> DravonixColor.primary01
                        slot.isAvailable -> DravonixColor.g100
                        else -> DravonixColor.g50
                      },
                  ),
              ) {
                // When no time is available, a fixed "00:00" placeholder is shown in the muted
                // `g50` colour.
                append(if (slot.isAvailable) slot.formatTime() else "00:00")
              }
            },
          showDivider = slot.showTimePicker,
          content = TimePickerContent(state = timePickerState),
        )
      }
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        btnFilledLarge01(
          text = "설정완료",
          onClick = onConfirmClick,
          modifier = Modifier.fillMaxWidth(),
          enabled = slot.isSelected && slot.isAvailable,
        )
        VerticalSpacer(height = 12.dp)
      }
    }
  }
}
