package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The marketing-consent form drawn by MarketingAgreeContent (written for it; the original body is
 * absent): a top bar with back, the consent check box, and "later" / "next" buttons. Which of the
 * screen's four callbacks is which control is a guess from MarketingAgreeViewModel's members.
 */
@Composable
fun MarketingAgreeForm(
    agreed: Boolean,
    onAgreeClick: () -> Unit,
    onNextClick: () -> Unit,
    onLaterClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        DravonixTopBar(title = stringResource(R.string.marketing_agree_title), onBackClick = onBackClick)
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            CheckBox(text = stringResource(R.string.marketing_agree_check), checked = agreed, onClick = onAgreeClick)
        }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            btnOutlineLarge01(
                text = stringResource(R.string.marketing_agree_later),
                onClick = onLaterClick,
                modifier = Modifier.weight(1f).padding(end = 4.dp),
            )
            btnFilledLarge01(
                text = stringResource(R.string.marketing_agree_next),
                onClick = onNextClick,
                modifier = Modifier.weight(1f).padding(start = 4.dp),
            )
        }
    }
}
