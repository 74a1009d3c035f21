/*
 * Draws one tappable card with a rounded image, a checkbox over it while enabled, a one-line title
 * beneath it, an optional badge near its lower-left corner, and a dimmed overlay with centered
 * text while disabled. All children are placed through one ConstraintLayout. The caller owns the
 * checked state and reacts to taps through onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ItemCompose(
  text: String,
  imageUrl: String,
  enabled: Boolean,
  checked: Boolean,
  showMbsIcon: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Clipping comes before clickable so the press ripple is cut to the same 4dp rounded corners.
  // Passing enabled makes taps ignored while the item is disabled.
  ConstraintLayout(
    modifier
      .clip(RoundedCornerShape(4.dp))
      .clickable(enabled, onClick = onClick),
  ) {
    val (image, checkbox, title, mbs) = createRefs()

    // Width fills the card and height follows the ratio, so a card 156dp wide gets an image 208dp
    // tall. The overlay below reuses this ratio so both stay the same size.
    val imageModifier =
      Modifier
        .fillMaxWidth()
        .aspectRatio(156f / 208f)
        .constrainAs(image) { top.linkTo(parent.top) }

    DravonixPlaceholderImage(
      imageUrl = imageUrl,
      shape = RoundedCornerShape(6.dp),
      placeholderState = PlaceholderState.GOODS,
      placeholderColorState = PlaceholderColorState.WHITE,
      modifier = imageModifier,
    )

    // checkbox
    if (enabled) {
      // This is reached only while enabled, so a disabled card never shows a checkbox even when
      // checked is true.
      Icon(
        id = if (checked) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off,
        size = 24.dp,
        modifier = Modifier.constrainAs(checkbox, TopStartAnchorConstraint(image))
      )
    }

    // title
    DravonixText(
      text = text,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 2.dp)
        .constrainAs(title, BottomAnchorConstraint(image)),
      style = DravonixFont.b4r12,
      color = DravonixColor.g100,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )

    // mbs icon
    if (showMbsIcon) {
      Icon(
        id = R.drawable.img_mbs_filled,
        size = 18.dp,
        modifier = Modifier.constrainAs(mbs) {
          // Start is measured from the card's edge but bottom from the image's bottom, so the
          // badge stays on the image even though the title sits below it.
          start.linkTo(parent.start, 6.dp)
          bottom.linkTo(image.bottom, 6.dp)
        },
      )
    }

    // overlay shown over the image while the item is disabled
    if (!enabled) {
      // This box has no constrainAs, so it sits at the layout's top-start, where the image also
      // begins, and covers the image exactly.
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .aspectRatio(156f / 208f)
            .clip(RoundedCornerShape(6.dp))
            .background(DravonixColor.b40),
      ) {
        DravonixText(
          text = "상품 수정\n필요",
          modifier = Modifier.align(Alignment.Center),
          style = DravonixFont.b2sb14,
          color = DravonixColor.primary04,
          textAlign = TextAlign.Center,
        )
      }
    }
  }
}
