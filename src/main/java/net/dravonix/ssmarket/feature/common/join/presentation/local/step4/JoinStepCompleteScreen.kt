package net.dravonix.ssmarket.feature.common.join.presentation.local.step4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

/** The local sign-up's completion: start, or go on to join 신상페이 after sign-in. */
@Composable
fun JoinStepCompleteScreen(onStartClick: () -> Unit, onSinsangpayClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        DravonixTopBarNoBackButton(title = stringResource(R.string.join_complete_title))
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.join_complete_message))
            btnFilledLarge01(
                text = stringResource(R.string.join_complete_start),
                onClick = onStartClick,
                modifier = Modifier.fillMaxWidth(),
            )
            TextButton(onClick = onSinsangpayClick) { Text(stringResource(R.string.join_complete_sinsangpay)) }
        }
    }
}
