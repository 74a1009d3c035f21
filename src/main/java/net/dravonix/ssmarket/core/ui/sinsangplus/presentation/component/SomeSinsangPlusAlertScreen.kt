/*
 * Draws a rounded membership-promotion card whose title, illustration and caution note change with
 * SomeSinsangPlusAlertType. SomeSinsangPlusAlertScreen stacks a logo, a title from getTitleText,
 * an image from getImageRes, an optional CautionText row, BenefitsMoreButton and a join button
 * from top to bottom. The two callbacks are passed unchanged to the two tappable elements, and the
 * card holds no state of its own. Each helper uses a when expression over the enum with no else
 * branch, so the compiler requires a branch for every type. A new type needs branches in all three
 * helpers and a decision about the caution skip list.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.sinsangplus.R
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Entry point for one card; every parameter has a default (COUPON and no-op callbacks), so a call
 * with no arguments compiles and renders, as the previews rely on.
 */
@Composable
fun SomeSinsangPlusAlertScreen(
    type: SomeSinsangPlusAlertType = SomeSinsangPlusAlertType.COUPON,
    onBenefitsMoreClick: () -> Unit = {},
    onJoinClick: () -> Unit = {}
) {
    // Modifier order matters: clip comes before background so the fill follows the 20dp rounded
    // shape, and padding comes after background so the inset area is still coloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(DravonixColor.primary04)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 로고 이미지
        Image(
            painter = painterResource(R.drawable.img_mbslogo_blue_3),
            contentDescription = "logo",
            modifier = Modifier.height(16.dp)
        )

        // Fixed gaps between sections; the card does not vary its spacing by type, except around
        // the caution row.
        VerticalSpacer(8.dp)

        // 제목
        DravonixText(
            text = getTitleText(type),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )

        VerticalSpacer(8.dp)

        // 이미지
        val imageRes = getImageRes(type)
        // The image is always shown at 80dp square whatever the drawable's own size; COUPON and
        // COUPON_AFTER_SSD_ORDER share one drawable, as do INQUIRY_STOCK and TALK.
        Image(
            painter = painterResource(imageRes),
            contentDescription = "popup image",
            modifier = Modifier.size(80.dp)
        )

        VerticalSpacer(16.dp)

        // 유의사항
        if (type in listOf(
                // 유의사항 없어서 텅 빌거면 띄우지 않음
                SomeSinsangPlusAlertType.STAFF,
                SomeSinsangPlusAlertType.IMAGE_DOWNLOAD,
                SomeSinsangPlusAlertType.INQUIRY_STOCK,
                SomeSinsangPlusAlertType.TALK,
                SomeSinsangPlusAlertType.ZZIM,
            )
        ) {
            // nothing
        } else {
            // Reached only for COUPON, COUPON_AFTER_SSD_ORDER and SIMILAR_GOODS, the three types
            // for which getCautionText returns non-empty text; the other five would otherwise show
            // the info icon beside an empty string.
            CautionText(type)
            // This 8dp gap belongs to the caution row, so skipped types go straight from the 16dp
            // gap above to the benefits button.
            VerticalSpacer(8.dp)
        }


        // 멤버십 가입 혜택 모두 보기
        BenefitsMoreButton(onBenefitsMoreClick)

        // With the caution row, COUPON has 16 + caution + 8 + button + 8 before the join button;
        // STAFF has 16 + button + 8.
        VerticalSpacer(8.dp)

        // 바로 가입하기 버튼
        btnFilledLarge04(
            text = "바로 가입하기",
            onClick = onJoinClick,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = net.dravonix.designsystem.R.drawable.ic_membership,
            iconTint = DravonixColor.mbs02,
        )
    }

}

/**
 * Builds the title as alternating spans: plain parts in g100 and the selling word in mbs01, with
 * "\n" forcing a two-line title that the caller centres. For COUPON, the result reads the first
 * sentence, then line two with only "0원" coloured mbs01. The g100 spans repeat the colour
 * DravonixText is given, so only the mbs01 spans change how the text looks.
 */
private fun getTitleText(type: SomeSinsangPlusAlertType): AnnotatedString {
    return when (type) {
        SomeSinsangPlusAlertType.COUPON -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("매달 신상배송 쿠폰 3장 받고\n배송비 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("0원")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("으로 주문해보세요!")
            }
        }

        // Same three-span pattern as COUPON; only the wording and the highlighted word differ.
        SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("사장님, 다음 주문은\n배송비 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("무료")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("로 주문해보세요!")
            }
        }
        SomeSinsangPlusAlertType.SIMILAR_GOODS -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("이 상품이 맘에 든다면?\n")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("유사한 상품들")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("을 한 눈에 모아보세요")
            }
        }

        // STAFF and IMAGE_DOWNLOAD both highlight the same word; only the text around it differs.
        SomeSinsangPlusAlertType.STAFF -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("이제 멤버십 하나면 돼요.\n직원 계정을 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("무료")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("로 이용하세요!")
            }
        }

        SomeSinsangPlusAlertType.IMAGE_DOWNLOAD -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("촬영 고민은 그만, 초이스 이미지를\n")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("무료")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("로 받아 바로 사용해보세요!")
            }
        }

        // The leading space in the last span is needed because the highlighted word and the
        // following word are separate spans with no space between them otherwise.
        SomeSinsangPlusAlertType.INQUIRY_STOCK -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("횟수 걱정 끝!\n멤버십으로 편하게 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("재고문의")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append(" 하세요")
            }
        }

        SomeSinsangPlusAlertType.TALK -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("원하는 매장 어디든 괜찮아요.\nPLUS 멤버십으로 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("자유롭게")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append(" 대화하세요")
            }
        }

        // The only branch with two highlighted words, so it has five spans: plain, highlight,
        // plain, highlight, plain.
        SomeSinsangPlusAlertType.ZZIM -> buildAnnotatedString {
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("찜 상품 쌓아만 두지 마세요.\n폴더 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("정리")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("부터 ")
            }
            withStyle(SpanStyle(color = DravonixColor.mbs01)) {
                append("공유")
            }
            withStyle(SpanStyle(color = DravonixColor.g100)) {
                append("까지 쉽게 관리하세요")
            }
        }
    }
}

/**
 * Maps each type to a drawable resource id, which the caller passes to painterResource; the
 * returned Int must be a drawable in this module's R.
 */
private fun getImageRes(type: SomeSinsangPlusAlertType): Int {
    return when (type) {
        SomeSinsangPlusAlertType.COUPON -> R.drawable.img_ssmcoupon
        SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER -> R.drawable.img_ssmcoupon
        SomeSinsangPlusAlertType.SIMILAR_GOODS -> R.drawable.img_simliar
        SomeSinsangPlusAlertType.STAFF -> R.drawable.img_staff
        SomeSinsangPlusAlertType.IMAGE_DOWNLOAD -> R.drawable.img_ssmchoice
        SomeSinsangPlusAlertType.INQUIRY_STOCK -> R.drawable.img_ssmtalk
        SomeSinsangPlusAlertType.TALK -> R.drawable.img_ssmtalk
        SomeSinsangPlusAlertType.ZZIM -> R.drawable.img_zzim
    }
}

/**
 * Renders one caution note as an info icon and a text column. The icon gets 2dp of top padding
 * under Alignment.Top so it lines up with the first line of the wrapped text rather than its top
 * edge.
 */
@Composable
private fun CautionText(
    type: SomeSinsangPlusAlertType
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_info,
            size = 14.dp,
            tint = DravonixColor.g70,
            modifier = Modifier.padding(top = 2.dp)
        )

        HorizontalSpacer(4.dp)

        // weight(1f) lets the text take the width left after the 14dp icon and the 4dp spacer, so
        // a long note wraps inside the row instead of pushing past the card.
        DravonixText(
            text = getCautionText(type),
            style = DravonixFont.b3r13,
            color = DravonixColor.g70,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Returns a bold label from b3sb13 followed by unstyled body text that inherits the row's b3r13
 * style. Empty results exist only to keep the when exhaustive.
 */
@Composable
private fun getCautionText(type: SomeSinsangPlusAlertType): AnnotatedString {
    return when (type) {
        SomeSinsangPlusAlertType.COUPON -> buildAnnotatedString {
            withStyle(DravonixFont.b3sb13.toSpanStyle()) {
                append("쿠폰 유의사항")
            }
            // Unstyled text after the bold label takes the DravonixText style, b3r13 in g70.
            append(": 상품 금액 기준 2만원 이상 결제 시 사용 가능, 일반 배송 1회만 적용(당일 특급/미송 추가 배송비 제외)")
        }

        // Same label and body as COUPON, so both coupon variants show identical conditions.
        SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER -> buildAnnotatedString {
            withStyle(DravonixFont.b3sb13.toSpanStyle()) {
                append("쿠폰 유의사항")
            }
            append(": 상품 금액 기준 2만원 이상 결제 시 사용 가능, 일반 배송 1회만 적용(당일 특급/미송 추가 배송비 제외)")
        }
        // Unlike the coupon branches, the separator here is " : " with a space before the colon.
        SomeSinsangPlusAlertType.SIMILAR_GOODS -> buildAnnotatedString {
            withStyle(DravonixFont.b3sb13.toSpanStyle()) {
                append("유사한 상품 탐색 유의사항")
            }
            append(" : 검색 결과에 노출되지 않도록 설정된 상품은 검색되지 않을 수 있습니다.")
        }

        // These five types share one branch that builds an empty string;
        // SomeSinsangPlusAlertScreen never calls CautionText for them, so this text is never
        // displayed.
        SomeSinsangPlusAlertType.STAFF,
        SomeSinsangPlusAlertType.IMAGE_DOWNLOAD,
        SomeSinsangPlusAlertType.INQUIRY_STOCK,
        SomeSinsangPlusAlertType.TALK,
        SomeSinsangPlusAlertType.ZZIM,
        -> buildAnnotatedString {
            // nothing
        }
    }
}

/**
 * Full-width grey pill that calls onClick when tapped. clickable comes after clip and background
 * but before padding, so the whole rounded area including the padding is the touch target, and the
 * press ripple stays inside the corners.
 */
@Composable
private fun BenefitsMoreButton(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(DravonixColor.g10)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // rememberLottieComposition loads the raw resource and returns null until loading
        // finishes; the delegated composition is read through getValue, so the row recomposes once
        // it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bdg_plus_2))
        // LottieAnimation draws nothing while composition is null and, with its default arguments,
        // plays the animation once.
        LottieAnimation(composition)
        HorizontalSpacer(4.dp)
        DravonixText(
            text = "멤버십 가입 혜택 모두 보기",
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100
        )
        // No spacer before the arrow, so it sits right against the label; Arrangement.Center
        // centres the badge, label and arrow together.
        Icon(
            id = net.dravonix.designsystem.R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = DravonixColor.g100,
        )
    }

}

// Preview 함수들
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview1() {
    // Each preview wraps the card in 16dp of padding on a white background so the rounded corners
    // and primary04 fill stand out; none of them wire the callbacks.
    Box(modifier = Modifier.padding(16.dp)) {
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.COUPON)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview2() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Shows the second coupon variant, which shares its image and caution text with COUPON.
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview3() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Shows the caution row with the " : " separator.
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.SIMILAR_GOODS)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview4() {
    Box(modifier = Modifier.padding(16.dp)) {
        // First preview on the skip path: no caution row, only the 16dp gap before the benefits
        // button.
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.STAFF)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview5() {
    Box(modifier = Modifier.padding(16.dp)) {
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.IMAGE_DOWNLOAD)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview6() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Shares its image with TALK; only the title tells the two apart.
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.INQUIRY_STOCK)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview7() {
    Box(modifier = Modifier.padding(16.dp)) {
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.TALK)
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun Preview8() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Exercises the five-span title with two highlighted words and, like STAFF, shows no
        // caution row.
        SomeSinsangPlusAlertScreen(type = SomeSinsangPlusAlertType.ZZIM)
    }
}
