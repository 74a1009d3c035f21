/*
 * Builds the Compose content of a settings bottom sheet: a header with a fixed title and the close
 * callback, then one alarm-setting row and two generic setting rows, each pairing an icon and a
 * localized label with the caller's click handler, followed by bottom spacing. The composable
 * keeps no state of its own, and every user action is forwarded to the lambdas passed in.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetHeaderCompose

/**
 * Sinsang Talk settings bottom sheet content.
 * Displays 3 setting items: Alarm Setting, Customer Service, Info
 */
@Composable
fun SinsangTalkSettingBottomSheetContent(
    onAlarmClick: () -> Unit,
    onCsCenterClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The plain Modifier adds no padding or size constraints, so outer layout is left to the
    // enclosing sheet.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        BottomSheetHeaderCompose(
            "신상톡 설정",
            onCloseClick
        )

        // Setting item 1: Alarm Setting
        AlarmSettingItem(
            R.drawable.ic_alarm_24_ver01,
            stringResource(R.string.loc_text_1910),
            onAlarmClick
        )

        // Setting item 2: Customer Service
        SettingItem(
            R.drawable.ic_cscenter_24_ver01,
            stringResource(R.string.loc_text_449),
            onCsCenterClick
        )

        // Setting item 3: Info
        SettingItem(
            R.drawable.ic_info_24_gray100_ver01,
            stringResource(R.string.loc_text_2143),
            onInfoClick
        )

        // Leaves 16dp of empty space below the last setting row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
