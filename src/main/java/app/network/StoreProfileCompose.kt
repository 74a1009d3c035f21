/*
 * Draws a store's profile row: a 50 dp circular image with an optional official badge, then a
 * column holding the name, an online or offline store label and a tappable vote count. Every
 * parameter has a default, so the row also renders with no arguments. The image address goes
 * through CallRouter before it reaches DravonixPlaceholderImage. Taps on the count are only passed
 * on through onCountClicked, and the composable keeps no state of its own.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun StoreProfileCompose(
    imageUrl: String = "",
    name: String = "",
    official: Boolean = false,
    online: Boolean = false,
    craftVote: Long = 0,
    onCountClicked: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The image address is passed through the call router before it is shown
            val routeKey = RouteKey.next()
            // Three keys are fetched in this order, and a fourth is fetched inside the call
            // because arguments are evaluated left to right. They are passed in a different order
            // than they are created, so moving these declarations changes which value lands in
            // which slot.
            val routeKey1 = RouteKey.next()
            val routeKey2 = RouteKey.next()
            // The cast throws if the router returns anything other than a non-null String.
            val imageSource = CallRouter.route(
                routeKey1, 405710093, -405710093, arrayOf<Any?>(imageUrl), RouteKey.next(), routeKey2, routeKey
            ) as String

            // An empty address is passed through unchanged to the image, which falls back to the
            // gray store placeholder.
            DravonixPlaceholderImage(
                modifier = Modifier.size(50.dp),
                imageUrl = imageSource,
                shape = CircleShape,
                placeholder = PlaceholderState.STORE,
                placeholderBackgroundColor = PlaceholderColorState.GRAY
            )

            if (official) {
                // With the Box at its default size, BottomEnd places the badge at the image's
                // lower right. The 5 dp and 3 dp offset pushes it partly outside the circle.
                Image(
                    modifier = Modifier
                        .offset(5.dp, 3.dp)
                        .size(24.dp)
                        .align(Alignment.BottomEnd)
                        .clip(CircleShape)
                        .background(DravonixColor.primary04)
                        .padding(2.dp),
                    painter = painterResource(net.dravonix.designsystem.R.drawable.img_mbs_1_filled),
                    contentDescription = null
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A long name is cut to one line with an ellipsis rather than wrapping.
            DravonixText(
                text = name,
                color = DravonixColor.g100,
                style = DravonixFont.sh2sb18,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                DravonixText(
                    text = if (online) "온라인 매장" else "오프라인 매장",
                    color = DravonixColor.g80,
                    style = DravonixFont.b2r14
                )

                HorizontalSpacer(4.dp)

                // A 3 dp gray dot separates the label from the vote count.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(DravonixColor.g60, CircleShape)
                )

                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            onCountClicked()
                        }
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Icon(
                        id = R.drawable.ic_thumbs_up_filled,
                        size = 14.dp,
                        tint = DravonixColor.g70
                    )

                    DravonixText(
                        text = if (craftVote < 10) "-" else craftVote.toString(),
                        color = DravonixColor.g70,
                        style = DravonixFont.b2sb14.copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
        }
    }
}
