/*
 * Draws an alarm-settings screen that holds no state of its own. Every flag and text it shows
 * comes in as a parameter, and every tap is passed to a lambda the caller supplies. A full-size
 * column stacks these parts in order: the top bar, an optional banner, the toggle rows, a
 * do-not-disturb section and the bottom buttons.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Every parameter has a default of false, empty text, zero or a do-nothing lambda, so a bare call
 * draws every toggle off with no actions wired.
 */
@Composable
public fun SomeAlarmSetScreen(
    isAlarmEnabled: Boolean = false,
    isSnoozeOn: Boolean = false,
    isSoundOn: Boolean = false,
    isVibrateOn: Boolean = false,
    isRepeatOn: Boolean = false,
    isCompact: Boolean = false,
    hourText: String = "",
    minuteText: String = "",
    badgeCount: Int = 0,
    onBackClick: () -> Unit = {},
    onTimeClick: () -> Unit = {},
    onItem1Click: () -> Unit = {},
    onItem2Click: () -> Unit = {},
    onItem3Click: () -> Unit = {},
    onItem4Click: () -> Unit = {},
    onItem5Click: () -> Unit = {},
    onItem6Click: () -> Unit = {},
    onHourPicked: (String) -> Unit = {},
    onTimeSelected: (String) -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
    ) {
        DravonixTopBar(
            title = stringResource(R.string.loc_text_1910),
            onBackClick = onBackClick,
        ) {
            // Taps on the top-bar count icon go to onTimeClick, and badgeCount is passed to it
            // unchanged.
            CountIcon(net.dravonix.designsystem.R.drawable.ic_cart, 24.dp, badgeCount, Modifier, DravonixColor.primary05, onTimeClick)
        }
        // Shown only while the alarm is switched off
        if (!isAlarmEnabled) {
            NotificationPermissionBannerCompose(onItem1Click)
        }
        // Each row gets a label, an on/off flag and its own lambda; the flag is only read here, so
        // a row changes only when the caller passes a new value.
        AlarmToggleItemCompose(stringResource(R.string.loc_text_1909), isSnoozeOn, onItem2Click)
        AlarmToggleItemCompose(stringResource(R.string.loc_ggurumi_20), isSoundOn, onItem3Click)
        // These are two separate gate checks: vibrate shows when FeatureGate() is false, repeat
        // when FeatureGate.isOpen() is true, so both, one or neither may appear.
        if (!FeatureGate()) {
            AlarmToggleItemCompose(stringResource(R.string.loc_text_1828), isVibrateOn, onItem4Click)
        }
        if (FeatureGate.isOpen()) {
            AlarmToggleItemCompose(stringResource(R.string.loc_sinsangtalk_5), isRepeatOn, onItem5Click)
        }
        DoNotDisturbSectionCompose(isCompact, hourText, minuteText, onItem6Click, onHourPicked, onTimeSelected)
        HorizontalDivider(DravonixColor.g10)
        // The weighted spacer takes all leftover height, pushing the bottom buttons to the
        // screen's lower edge.
        Spacer(Modifier.weight(1f))
        Bottom(onConfirmClick, onCancelClick)
    }
}
