package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The chat's marketing-message consent screen: a progress bar while a change is on its way, the
 * push and SMS switches, and the row that opens the app's alarm settings.
 */
@Composable
fun SinsangTalkMarketingSettingContent(
    refreshing: Boolean,
    pushAgreed: Boolean,
    smsAgreed: Boolean,
    onPushChange: (Boolean) -> Unit,
    onSmsChange: (Boolean) -> Unit,
    onAlarmSettingClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (refreshing) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = DravonixColor.primary01)
        }
        ConsentRow(stringResource(R.string.talk_marketing_push), pushAgreed, enabled = !refreshing, onPushChange)
        ConsentRow(stringResource(R.string.talk_marketing_sms), smsAgreed, enabled = !refreshing, onSmsChange)
        DravonixText(
            text = stringResource(R.string.talk_marketing_alarm_setting),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onAlarmSettingClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        )
    }
}

@Composable
private fun ConsentRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.sh3r16,
            color = DravonixColor.g100,
            modifier = Modifier.weight(1f),
        )
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}
