/*
 * Draws a rounded grey guide box with a highlighted title above a body message. The String
 * overload wraps its title in an AnnotatedString and hands off to the AnnotatedString overload,
 * which builds the Column. The preview shows the box at full width, filled from two string
 * resources.
 */
package net.dravonix.ssmarket.core.ui.storestyle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPreview
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import app.network.ResourceIds2

/**
 * A plain title carries no spans, so callers who need styled title text should call the
 * AnnotatedString overload directly.
 */
@Composable
fun GuideMessage(
    title: String,
    message: String,
    modifier: Modifier = Modifier
) = GuideMessage(title = AnnotatedString(title), message = message, modifier = modifier)

/**
 * The caller's modifier is applied before clip, background and padding. Any size or margin from
 * the caller therefore sits outside the grey box, while the 16 dp padding stays inside it.
 */
@Composable
fun GuideMessage(
    title: AnnotatedString,
    message: String,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.then(
        Modifier.clip(RoundedCornerShape(6.dp)).background(DravonixColor.G10).padding(16.dp)
    ),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    // The Column's spacedBy puts 8 dp between the title and the message.
    DravonixText(title, DravonixFont.B1sb15, color = DravonixColor.Primary05)
    DravonixText(message, DravonixFont.B3r13, color = DravonixColor.G80)
}

@DravonixPreview
@Composable
private fun Preview() = GuideMessage(
    title = stringResource(ResourceIds2.StringIds.loc_mypage_style_02),
    message = stringResource(ResourceIds2.StringIds.loc_mypage_style_03),
    modifier = Modifier.fillMaxWidth()
)
