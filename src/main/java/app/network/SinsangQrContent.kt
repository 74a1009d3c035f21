/*
 * Draws a screen-sized promo column that can serve as BoxWithConstraints content: a title, a text
 * image, a QR image, a caption, a logo tile and an underlined link that calls onClick. Every size
 * is a design value times one factor taken from the box's limits, so the layout shrinks or grows
 * as a whole.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class SinsangQrContent(private val onClick: () -> Unit) : @Composable BoxWithConstraintsScope.() -> Unit {
    /**
     * The smaller of the two ratios wins, so the design never overflows either side: a 720 by 960
     * dp box gives min(2.0, 1.5) = 1.5, and the 32 dp padding becomes 48 dp.
     */
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // scale factor against a 360x640 design frame
        val r = minOf(scope.maxWidth.value / 360.0f, scope.maxHeight.value / 640.0f)
        // Modifier is immutable, so this empty one is a shared starting point and each child
        // chains its own copy from it.
        val spacerMod: Modifier = Modifier
        Column(
            modifier = spacerMod.fillMaxSize().padding(horizontal = (32 * r).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the last one take equal weight, splitting the leftover height so the
            // content sits vertically centred.
            Spacer(spacerMod.weight(1.0f))
            Text(
                text = stringResource(StringIds.loc_text_3328),
                color = DravonixColor.primary04,
                style = DravonixFont.h1sb32.copy(fontSize = (32 * r).sp, lineHeight = (40 * r).sp),
                textAlign = TextAlign.Center
            )
            VerticalSpacer((30 * r).dp)
            Image(
                painter = painterResource(DrawableResources.img_text),
                modifier = spacerMod.width((103 * r).dp).height((35 * r).dp),
                contentDescription = null
            )
            VerticalSpacer((16 * r).dp)
            Image(
                painter = painterResource(DrawableResources.sinsang_qr),
                modifier = spacerMod.size((170 * r).dp),
                contentDescription = null
            )
            VerticalSpacer((19 * r).dp)
            // Like the Text above, this overrides the size and line height of a design-system
            // style with scaled values.
            DravonixText(
                text = stringResource(StringIds.loc_text_3329),
                style = DravonixFont.sh1sb20.copy(fontSize = (20 * r).sp, lineHeight = (28 * r).sp),
                color = DravonixColor.primary04,
                textAlign = TextAlign.Center
            )
            VerticalSpacer((36 * r).dp)
            // A white square of 40 times the factor, with the logo centred inside it at a fixed
            // width-to-height ratio.
            Box(
                modifier = spacerMod.background(Color.White).size((40 * r).dp)
            ) {
                Image(
                    painter = painterResource(DrawableResources.img_ssmklogo_pink_ver02),
                    modifier = spacerMod.align(Alignment.Center).width((22.575 * r).dp).height((30.1 * r).dp),
                    contentDescription = null
                )
            }
            VerticalSpacer((30 * r).dp)
            // The only clickable element; its text colour is fixed here instead of coming from the
            // theme.
            DravonixText(
                text = stringResource(StringIds.loc_text_763),
                style = DravonixFont.sh3sb16.copy(
                    fontSize = (16 * r).sp,
                    textDecoration = TextDecoration.Underline
                ),
                modifier = spacerMod.clickable { onClick() },
                color = Color(0xFF304F4A),
                textAlign = TextAlign.Center
            )
            Spacer(spacerMod.weight(1.0f))
        }
    }
}
