/*
 * Renders a fixed-ratio ad card: a multi-image Android view on top, then a one-line title and a
 * formatted price, all on a rounded background. The image view is inflated once from a view
 * binding and refreshed with the same arguments on each recomposition. An optional debug label and
 * a full-size clickable layer are drawn over the content, in that order, so the click layer stays
 * topmost.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.component

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewMultiImageViewBinding
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
fun SomeVipAdMultiImageItemCompose(
    imageUrls: List<String> = listOf(),
    tag: String = "",
    title: String = "",
    price: Long = 0,
    debugText: String = "",
    onClick: () -> Unit = {},
) {
    // The ratio 142:233 paired with a 227dp + 6dp = 233dp height corresponds to a 142dp-wide card.
    Box(
        modifier = Modifier
            .aspectRatio(142f / 233f)
            .height(227.dp + 6.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.primary04)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // The factory runs once per view instance, while update reruns when the captured
            // imageUrls or tag change. Both must pass identical arguments, or the first frame and
            // later frames would differ. Only the first six URLs are shown, so a list of 10 shows
            // 6, and an empty list passes an empty list.
            AndroidView(
                factory = { context ->
                    val binding = ViewMultiImageViewBinding.inflate(LayoutInflater.from(context))
                    binding.mivGoods.setData(
                        data = imageUrls.take(6),
                        originImageUrl = tag,
                        enabled = true
                    )
                    binding.mivGoods
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(130f / 173f)
                    .height(173.dp)
                    .border(1.dp, DravonixColor.b5, RoundedCornerShape(6.dp)),
                update = { view ->
                    view.setData(
                        data = imageUrls.take(6),
                        originImageUrl = tag,
                        enabled = true
                    )
                }
            )

            VerticalSpacer(height = 8.dp)
            // A single line with ellipsis keeps long titles from pushing the price down and
            // changing the card's height.
            DravonixText(
                text = title,
                style = DravonixFont.b4r12,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            VerticalSpacer(height = 2.dp)
            // The raw Long price is converted to display text by exchangedTextCompose, so the
            // default 0 still produces a formatted value.
            DravonixText(
                text = price.exchangedTextCompose(),
                style = DravonixFont.b2sb14,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                color = DravonixColor.g100,
            )
        }
        // The debug label is added only for non-empty text, so normal cards carry no extra layer.
        if (debugText.isNotEmpty()) {
            TextGoodsItemDebug(text = debugText)
        }
        // Declared last, this box is drawn above the images, text and debug label. It fills the
        // card and uses the same 8dp clip, so taps anywhere on the card, including the image view,
        // go to onClick.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp))
                .singleClickable(onClick = { onClick() })

        )
    }
}

@Composable
private fun Preview1() {
    Row {
        // Uses the default empty image list and no debug text.
        SomeVipAdMultiImageItemCompose(
            title = getRandomText(),
            price = 5000
        )
    }
}

@Composable
private fun Preview2() {
    Row {
        // Same card as above, but with multi-line debug text to show the overlay.
        SomeVipAdMultiImageItemCompose(
            title = getRandomText(),
            price = 5000,
            debugText = "index[0] unitIdx[0]\n" +
                    "wgIdx[0]\n" +
                    "wsIdx[0]\n" +
                    "ad[] layout[]\n" +
                    "여성의류 > 아우터\n" +
                    "cdIdx[0] ncdIdx[0]\n" +
                    "유사율[0]"
        )
    }
}
