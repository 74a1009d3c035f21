/*
 * Draws a selectable, rounded, bordered row with a circular image loaded from a URL and up to two
 * lines of label text. The star variants add a thin vertical divider and a separately tappable
 * star icon. The selected flag switches the label between two design-system fonts and the border
 * between two gray tones. The String star overload wraps its text in an AnnotatedString and
 * delegates, so both overloads share one layout.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu
import coil.compose.rememberAsyncImagePainter

/**
 * The row has no selection state of its own. The caller passes selected and must flip it inside
 * onClick for the look to change.
 */
@Composable
fun ColorButton(
    imageUrl: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // Remembered so the same interaction source survives recomposition and the ripple state is not
    // reset on each redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // Selected rows use the b1sb15 style, others b1r15. Letter spacing is then forced to zero on
    // either copy, so the two styles differ only in what the base styles define apart from
    // spacing.
    val textStyle = when (selected) {
        true -> DravonixFont.b1sb15
        false -> DravonixFont.b1r15
    }.copy(letterSpacing = 0.tu)
    // The clip comes before border and clickable, so the ripple is confined to the same 6dp
    // rounded corners as the border. The border is G100 when selected and G20 otherwise.
    Row(
        modifier = modifier.clip(RoundedCornerShape(6.dp))
            .border(1.dp, when (selected) {
                true -> DravonixColor.G100
                false -> DravonixColor.G20
            }, RoundedCornerShape(6.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(start = 10.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loaded through Coil from imageUrl and center-cropped into a 32dp circle. With no content
        // description, screen readers skip it and rely on the text.
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(10.dp))

        // The weight of 1f gives the text whatever width is left after the 10dp start padding,
        // 32dp image and 10dp spacer. Long labels wrap to at most two lines instead of pushing the
        // row wider.
        DravonixText(
            text,
            style = textStyle,
            color = DravonixColor.G100,
            modifier = Modifier.weight(1f),
            maxLines = 2,
        )
    }
}

@Composable
fun ColorButtonWithStar(
    imageUrl: String,
    text: String,
    onClick: () -> Unit,
    onStarClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    starred: Boolean = false
) {
    // Plain text becomes an AnnotatedString with no styling, so output matches the AnnotatedString
    // overload exactly.
    ColorButtonWithStar(
        imageUrl, AnnotatedString(text), onClick, onStarClick, modifier, selected, starred
    )
}

/**
 * The layout matches ColorButton, followed by a trailing divider and star. AnnotatedString lets
 * callers style parts of the label.
 */
@Composable
fun ColorButtonWithStar(
    imageUrl: String,
    text: AnnotatedString,
    onClick: () -> Unit,
    onStarClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    starred: Boolean = false
) {
    val interactionSource = remember { MutableInteractionSource() }
    val textStyle = when (selected) {
        true -> DravonixFont.b1sb15
        false -> DravonixFont.b1r15
    }.copy(letterSpacing = 0.tu)
    Row(
        modifier = modifier.clip(RoundedCornerShape(6.dp))
            .border(1.dp, when (selected) {
                true -> DravonixColor.G100
                false -> DravonixColor.G20
            }, RoundedCornerShape(6.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(start = 10.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(10.dp))

        // Because of the weight, the trailing parts always keep their width. The space after the
        // text is 8 + 1 + 8 + 24 + 8 end padding, which is 49dp.
        DravonixText(
            text,
            style = textStyle,
            color = DravonixColor.G100,
            modifier = Modifier.weight(1f),
            maxLines = 2,
        )

        Spacer(Modifier.width(8.dp))

        // fillMaxHeight with 16dp vertical padding makes the 1dp line span the row's height less
        // 16dp at top and bottom.
        Divider(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .width(1.dp)
                .fillMaxHeight(),
            color = DravonixColor.G20
        )

        Spacer(Modifier.width(8.dp))

        // The star toggle has its own interaction source, separate from the row's.
        val starInteractionSource = remember { MutableInteractionSource() }
        // The filled star drawable shows when starred is true and the gray outline otherwise. Like
        // selected, starred is owned by the caller, who updates it in onStarClick.
        Image(
            painter = painterResource(if (starred) {
                R.drawable.ic_star_filled_24_blue60_ver01
            } else {
                R.drawable.ic_star_24_gray04_ver01
            }),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = starInteractionSource,
                    indication = ripple(bounded = false, radius = 18.dp),
                    role = Role.Button,
                    onClick = onStarClick,
                )
        )
    }
}
