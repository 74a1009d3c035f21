/*
 * Draws a join prompt with a title, a subtitle and a centered 160 dp image, above one full-width
 * filled button. The screen keeps no state of its own except its scroll position. The caller owns
 * both actions: system back runs onBack, and the button runs onClick.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun JoinScreen(
    onBack: () -> Unit,
    onClick: () -> Unit,
) {
    // While this screen is in composition, system back goes to onBack instead of the default back
    // handling.
    BackHandler(onBack = onBack)
    Column(
        Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .verticalScroll(rememberScrollState()),
    ) {
        // Text and image sit in an inner column with 24 dp side padding, so they stay apart from
        // the button box that follows.
        Column(Modifier.weight(1f).padding(horizontal = 24.dp)) {
            VerticalSpacer(72.dp)
            DravonixText(
                text = stringResource(StringIds.loc_text_3108),
                style = DravonixFont.h2sb24,
                color = DravonixColor.g100,
            )
            VerticalSpacer(16.dp)
            DravonixText(
                text = stringResource(StringIds.loc_globaljoin_3),
                style = DravonixFont.sh2r18,
                color = DravonixColor.g80,
            )
            VerticalSpacer(80.dp)
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(DrawableIds.img_globaljoin_160),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(160.dp),
                contentDescription = null,
            )
        }
        // The button comes after the content column, so it is laid out below the image and scrolls
        // with the rest of the page.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            btnFilledLarge01(
                text = stringResource(StringIds.loc_text_808),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
