package net.dravonix.ssmarket.feature.common.join.presentation.global.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

/** The global sign-up's completion: the joined email and the confirm that goes on to sign in. */
@Composable
fun GlobalJoinCompleteScreen(email: String, onConfirmClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        DravonixTopBarNoBackButton(title = stringResource(R.string.global_join_complete_title))
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.global_join_complete_message))
            Text(email)
            btnFilledLarge01(
                text = stringResource(R.string.global_join_complete_confirm),
                onClick = onConfirmClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
