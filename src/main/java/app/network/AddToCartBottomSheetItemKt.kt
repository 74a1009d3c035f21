/*
 * Draws one fixed-height row of an add-to-cart bottom sheet from a single goods item: a thumbnail,
 * the title with an optional tag, the unit price, and a line total above a quantity counter. The
 * composable holds no state of its own, and every value shown is recomputed from the item on each
 * recomposition. User input leaves only through the callbacks: the counter's minus, plus,
 * typed-count and order events go to the caller's handlers, and typed counts carry the item's id.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Every callback has a default, so callers can pass only the item; the default for onCountSubmit
 * ignores both arguments.
 */
@Composable
fun SomeAddToCartBottomSheetItemCompose(
    item: GoodsItem2,
    onDeleteClick: (Long) -> Unit = LongIdCallback2(),
    onWishClick: (Long) -> Unit = LongIdCallback(),
    onCountSubmit: (Long, String) -> Unit = { _, _ -> },
    onOrderClick: () -> Unit = EmptyAction53(),
) {
    // The row is fixed at 90dp high, so a two-line title and the counter must fit that height;
    // children center themselves through their own align modifiers despite the Top alignment here.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(DravonixColor.primary04)
            .padding(
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 상품 이미지
        if(item.optionType == "color"){
            // 색상 칩 표시
            Box(
                modifier = Modifier
                    .padding(6.dp)
                    .size(28.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The 6dp padding is applied before the 28dp size, so the circular color swatch
                // takes the same 40dp as the goods thumbnail in the other branch, keeping the text
                // column aligned.
                CommonComposeImage(
                    imageUrl = AppUtils.toImageUrl(item.imagePath()),
                    modifier = Modifier.fillMaxSize().clip(CircleShape),
                    contentScale = ContentScale.FillHeight
                )
            }

        } else {
            val rect = AppUtils.toImageUrl(item.imagePath())
            // Other option types get a 40dp thumbnail with 4dp rounded corners, using the GOODS
            // placeholder state and a white placeholder color.
            DravonixPlaceholderImage(
                imageUrl = rect,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                shape = RoundedCornerShape(4.dp),
            )
        }

        HorizontalSpacer(width = 8.dp)
        // 상품 정보 (제목, 가격)
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 제목
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = item.title(),
                    style = DravonixFont.b3r13,
                    maxLines = 2,
                )
                // The tag and its spacer are added only when showsTag() is true; otherwise the
                // title sits alone in the row.
                if (item.showsTag()) {
                    HorizontalSpacer(width = 8.dp)
                    TagFilledSmall01(
                        text = stringResource(R.string.loc_cart_91),
                    )
                }
            }
            VerticalSpacer(height = 2.dp)
            // 기준 가격
            val standardPrice = (item.basePrice + item.extraPrice)
            // Unit price is base plus extra, shown in parentheses and independent of quantity; for
            // example, base 1000 and extra 500 show the formatted value of 1500.
            DravonixText(
                text = "(${standardPrice.exchangedTextCompose()})",
                style = DravonixFont.b4r12,
                color = DravonixColor.g70,
            )
        }
        HorizontalSpacer(width = 12.dp)
        // 가격 및 수량 관련
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // 가격
            val totalPrice =
                (item.basePrice + item.extraPrice) * AppUtils.parseQuantity(item.quantity).coerceIn(0..999)
            // Line total is the unit price times the parsed quantity clamped to 0..999: base 1000,
            // extra 500 and quantity "3" give 4500, while a parsed 1500 is capped at 999, giving
            // 1498500.
            DravonixText(
                text = totalPrice.exchangedTextCompose(),
                style = DravonixFont.b1sb15,
            )
            VerticalSpacer(height = 12.dp)
            // 수량 선택 컴포넌트
            val count = item.quantityText()
            // The counter shows quantityText(), which is a separate value from the clamped
            // quantity used for the total above.
            CountBoxCompose.CountBox(
                count = count,
                onMinusClick = remember(onDeleteClick, item) {
                    // remember, keyed on the callback and the item, keeps the same action object
                    // across recompositions until either changes; the minus button is wired to
                    // onDeleteClick.
                    DeleteClickAction(onDeleteClick, item)
                },
                onPlusClick = remember(onWishClick, item) {
                    // The plus button is wired to onWishClick and is remembered under the same
                    // keys.
                    WishClickAction(onWishClick, item)
                },
                onSubmitText = { text -> onCountSubmit(item.id(), text) },
                onOrderClick = onOrderClick,
            )
        }
        HorizontalSpacer(width = 12.dp)
    }
}
