/*
 * Lazy-list item content that renders two bulleted sentences from string resources. In the second
 * sentence a guide phrase is turned into a link that calls onGuideClick. The class itself is the
 * composable LazyItemScope lambda, so an instance can be passed wherever item content is expected.
 * It does not use its scope argument.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.AnnotatedBulletedTexts
import net.dravonix.ssmarket.core.ui.compose.util.addClickable

class GuideTextContent(private val onGuideClick: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Full width, with 16 dp on the start, top and end and a larger 20 dp gap below the last
        // bullet.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)
        // Both bullets share the b4r12 style in colour g70, and only the linked phrase is restyled
        // to b4sb12 with an underline.
        AnnotatedBulletedTexts(
            listOf(
                buildAnnotatedString { append(stringResource(StringIds.loc_ggurumi_11)) },
                buildAnnotatedString {
                    // Resolved once, then used both as the format argument of the sentence and as
                    // the text passed to addClickable, so both uses get the same string.
                    val guideStringArgument = stringResource(StringIds.loc_ggurumi_13)
                    append(stringResource(StringIds.loc_ggurumi_12, guideStringArgument))
                    // Makes the guide text inside the sentence clickable
                    addClickable(
                        onGuideClick,
                        "TAG_GO_TO_GUIDE",
                        TextLinkStyles(
                            style = DravonixFont.b4sb12.toSpanStyle().copy(
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                        guideStringArgument,
                    )
                },
            ),
            DravonixFont.b4r12,
            DravonixColor.g70,
            modifier,
        )
    }
}
