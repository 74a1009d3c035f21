/*
 * Renders a membership sign-up bottom sheet whose layout, title, picture, benefit list, caution
 * note and button label all come from one SplusBottomType value. The public screen builds a Box
 * that holds a scrolling column (logo, Title, CenterImage, CenterDescription, optional caution)
 * and draws a bottom-aligned call-to-action button over it. Each private helper branches on the
 * same type, so adding an enum value means touching every when block or it falls into an else that
 * draws nothing. SALE is handled differently: a full-size background, a gradient strip above the
 * content, and extra bottom padding for the top bar. The only state is the remembered scroll
 * state; the caller supplies the detail and button callbacks.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.btnFilledLarge04
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.textLinkLineMedium05
import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.R.drawable as ssDesignIcon
import net.dravonix.ssmarket.core.ui.compose.util.addStyle
import net.dravonix.ssmarket.core.ui.sinsangplus.R
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import resources.AppResources
import net.dravonix.ssmarket.R as CommonResources

@Composable
fun SomeSinsangPlusBottomSheetScreen(
    type: SplusBottomType,
    onDetailClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // containerSize is in pixels, so the value here is a pixel height despite its name; e.g. 2000
    // px at density 2.5 gives 1800 px, which becomes 720.dp below.
    val configuration = LocalWindowInfo.current.containerSize.height
    val maxHeight = with(LocalDensity.current) {
        (configuration * 0.90f).toDp()
    }

    // Three layouts: SALE fills the whole container with a b10 backdrop and has no clip of its
    // own. COUPON_AFTER_SSD_ORDER rounds its top corners but has no height cap. Every other type
    // is rounded and capped at 90% of the window height.
    val backgroundModifier = when (type) {
        SplusBottomType.SALE -> Modifier.fillMaxSize().background(DravonixColor.b10)
        SplusBottomType.COUPON_AFTER_SSD_ORDER -> Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        else -> Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    }
    // Only SALE fills the full screen, so only SALE adds TOP_BAR_HEIGHT to both bottom paddings
    // below. That keeps the content reserve and the button offset in step.
    val topbarHeightPadding = if (type == SplusBottomType.SALE) TOP_BAR_HEIGHT else 0.dp

    // BottomCenter alignment plus drawing order puts the button, emitted after the Column, on top
    // of the bottom edge of the scrolling content.
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // Remembered in the Box scope, so the scroll position survives recomposition as long as
        // the type keeps the same structure.
        val scrollState = rememberScrollState()
        Column {
            // The padding sits before verticalScroll, so the primary04 background runs under the
            // reserved 62dp while the scroll viewport stops above it. The reserve must cover the
            // button's 12dp bottom padding plus its height, or the last lines end up under the
            // button.
            var contentModifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.primary04)
                .padding(bottom = 62.dp + topbarHeightPadding)
                .verticalScroll(scrollState)
            // For SALE, the gradient is placed above the content, and the content's top corners
            // are rounded. The clip is placed before background and verticalScroll, so the modifier
            // order decides what gets clipped. Moving it would change which layer loses its
            // corners.
            if (type == SplusBottomType.SALE) {
                // The gradient fades from transparent into primary04, the same colour as the
                // content background, so the strip blends into the rounded content top beneath it.
                Gradation()
                // Wrapping with then makes the clip the outermost modifier, for SALE only. The
                // other types get their rounded corners from the outer Box clip instead.
                contentModifier = Modifier
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .then(contentModifier)
            }

            Column(
                modifier = contentModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SALE already has the 84dp gradient above the content, so its top gap is smaller
                // than the 32dp used for the other types.
                when (type) {
                    SplusBottomType.SALE -> {
                        VerticalSpacer(16.dp)
                    }
                    else -> {
                        VerticalSpacer(32.dp)
                    }
                }

                Image(
                    painter = painterResource(id = R.drawable.img_mbslogo_blue_3),
                    contentDescription = "logo",
                    modifier = Modifier.height(20.dp)
                )
                VerticalSpacer(12.dp)
                // Fixed order: title, optional picture (CenterImage adds its own spacer only when
                // it draws), benefit card, then the caution that fits the type.
                Title(type)
                CenterImage(type)
                VerticalSpacer(20.dp)
                CenterDescription(
                    type = type,
                    onClick = onDetailClick
                )
                // Only the two coupon types and GOODS_INFO get a caution line; the 12dp spacer
                // sits inside each branch so other types get no empty gap.
                when (type) {
                    SplusBottomType.COUPON_AFTER_SSD_ORDER,
                    SplusBottomType.COUPON -> {
                        VerticalSpacer(12.dp)
                        CouponCaution()
                    }
                    SplusBottomType.GOODS_INFO -> {
                        VerticalSpacer(12.dp)
                        GoodsInfoCaution()
                    }
                    else -> {
                        /** do nothing **/
                    }
                }
                VerticalSpacer(24.dp)
            }
        }

        // Most labels are fixed Korean strings; COUPON_AFTER_SSD_ORDER and IMAGE_DOWNLOAD read
        // theirs from string resources. Any type not listed gets an empty label, but the button is
        // still drawn.
        val text = when (type) {
            SplusBottomType.SALE -> "가입하고 세일보기"
            SplusBottomType.COUPON_AFTER_SSD_ORDER -> stringResource(AppResources.string.loc_sinsanglens_75)
            SplusBottomType.COUPON -> "가입하고 쿠폰받기"
            SplusBottomType.GOODS_INFO -> "가입하고 더 쉽게 상품 찾기"
            SplusBottomType.STAFF -> "가입하고 무료 구독권 받기"
            SplusBottomType.IMAGE_DOWNLOAD -> stringResource(AppResources.string.loc_choice_4)
            SplusBottomType.INQUIRY_STOCK -> "구독하고 재고문의 제한 해제하기"
            SplusBottomType.TALK -> "가입하고 자유대화 시작하기"
            SplusBottomType.ZZIM -> "가입하고 더 편리한 찜리스트 이용하기"
            else -> ""
        }
        // Aligned to the Box bottom, not placed in the Column, so the button stays fixed while the
        // content scrolls beneath it.
        btnFilledLarge04(
            text = text,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp + topbarHeightPadding),
            leadingIcon = ssDesignIcon.ic_membership,
        )
    }
}

/**
 * An 84dp strip drawn only for SALE, above the content column and outside the scroll area, so it
 * does not move when the content scrolls.
 */
@Composable
private fun Gradation() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        DravonixColor.transparent,
                        DravonixColor.primary04
                    )
                )
            )
    )
}

@Composable
private fun Title(type: SplusBottomType) {
    // In each title, the g100 spans override the DravonixText colour mbs01, and the highlighted span
    // uses mbs01 directly. Any text appended without a span style shows in mbs01.
    val title = when (type) {
        SplusBottomType.SALE -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고,\n")
                append("매일매일 올라오는 ")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("세일상품")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("확인하세요")
            }
        }
        // Unlike the other branches, this text comes from string resources. The full title is
        // appended in g100, and the highlight string is passed to addStyle with an mbs01 span
        // instead of being appended itself.
        SplusBottomType.COUPON_AFTER_SSD_ORDER -> buildAnnotatedString {
            val title = stringResource(AppResources.string.loc_sinsanglens_74)
            val highlight = stringResource(AppResources.string.loc_sinsanglens_86)
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append(title)
            }
            addStyle(SpanStyle(color = DravonixColor.mbs01), highlight)
        }
        // Only two spans here, so the highlighted phrase ends the title; most other branches close
        // with a third g100 span.
        SplusBottomType.COUPON -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하면,\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("신상배송 무료 쿠폰 즉시 발급")
            }
        }
        SplusBottomType.GOODS_INFO -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("상품 정보를 모두 확인")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("해보세요")
            }
        }
        SplusBottomType.STAFF -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("직원 1명 무료 구독권 ")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("받아가세요")
            }
        }
        SplusBottomType.IMAGE_DOWNLOAD -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("신상초이스 이미지 무료 다운로드")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("하세요.")
            }
        }
        SplusBottomType.INQUIRY_STOCK -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("쉽고 빠르게 재고문의")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("해보세요.")
            }
        }
        SplusBottomType.TALK -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("PLUS 멤버십 전용!\n이제 ")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("신마 안에서 자유롭게 대화")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("해보세요.")
            }
        }
        SplusBottomType.ZZIM -> buildAnnotatedString {
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("신상플러스 멤버십 구독하고\n")
            }
            withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                append("찜리스트 기능을 자유롭게 ")
            }
            withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                append("이용해 보세요")
            }
        }
        else -> AnnotatedString.Builder().toAnnotatedString()
    }

    // The base colour mbs01 only shows for text without a span colour; the text is centred because
    // the Column centres its children horizontally.
    DravonixText(
        text = title,
        style = DravonixFont.sh2sb18,
        color = DravonixColor.mbs01,
        textAlign = TextAlign.Center,
    )
}

/**
 * Picks one 100dp picture per type. SALE and any type not listed get null, so the sheet goes
 * straight from the title to the 20dp spacer before the benefit card.
 */
@Composable
private fun CenterImage(type: SplusBottomType) {
    val image = when (type) {
        SplusBottomType.COUPON_AFTER_SSD_ORDER,
        SplusBottomType.COUPON -> R.drawable.img_ssmcoupon
        SplusBottomType.GOODS_INFO -> R.drawable.img_simliar
        SplusBottomType.STAFF -> R.drawable.img_staff
        SplusBottomType.IMAGE_DOWNLOAD -> R.drawable.img_ssmchoice
        SplusBottomType.INQUIRY_STOCK -> R.drawable.img_ssmtalk
        // INQUIRY_STOCK and TALK share the same drawable, as they share the same benefit row in
        // IconAndContent.
        SplusBottomType.TALK -> R.drawable.img_ssmtalk
        SplusBottomType.ZZIM -> R.drawable.img_zzim
        else -> null
    }

    // The 12dp spacer sits inside let, so the gap vanishes together with the image when the type
    // has none.
    image?.let {
        VerticalSpacer(12.dp)
        Image(
            painter = painterResource(id = image),
            contentDescription = "image",
            modifier = Modifier.size(100.dp)
        )
    }
}

@Composable
private fun CenterDescription(
    type: SplusBottomType,
    onClick: () -> Unit,
) {
    // The first padding insets the grey card 16dp from the sheet edges. The clip and background
    // then shape the card, and the second padding spaces the rows inside it. Rows are 6dp apart.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(DravonixColor.g10)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DescriptionTexts(type = type)

        // The 32dp clickable Box widens the tap target around the link. Both the Box and the link
        // call the same onClick, so the callback must behave the same whichever one receives the
        // tap.
        Box(
            modifier = Modifier
                .height(32.dp)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            textLinkLineMedium05(
                text = "구독 혜택 자세히보기",
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterStart)
            )
        }
    }
}

/**
 * Lists the benefit rows for each type, with the row for the current type first. SALE leads with
 * its own explicitly built row, whose text differs from IconAndContent(SALE).
 * COUPON_AFTER_SSD_ORDER reuses the COUPON list. Every list has six rows except ZZIM, which has
 * five, and any other type draws none.
 */
@Composable
private fun DescriptionTexts(type: SplusBottomType) {
    when (type) {
        SplusBottomType.SALE -> {
            // Passes the icon and text directly rather than going through IconAndContent(SALE),
            // because the SALE sheet uses different wording for the same icon.
            IconAndContent(CommonResources.drawable.ic_membership_sale, text = "세일지면 365일 상시 오픈")
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.STAFF)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
        }
        SplusBottomType.COUPON_AFTER_SSD_ORDER,
        SplusBottomType.COUPON -> {
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.STAFF)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.SALE)
        }
        SplusBottomType.GOODS_INFO -> {
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.STAFF)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.SALE)
        }
        SplusBottomType.STAFF -> {
            IconAndContent(SplusBottomType.STAFF)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.SALE)
        }
        SplusBottomType.IMAGE_DOWNLOAD -> {
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.STAFF)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.SALE)
        }
        // INQUIRY_STOCK and TALK render identical rows, so each list holds only one of the two to
        // avoid showing the same line twice.
        SplusBottomType.INQUIRY_STOCK -> {
            IconAndContent(SplusBottomType.INQUIRY_STOCK)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.SALE)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.STAFF)
        }
        SplusBottomType.TALK -> {
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.IMAGE_DOWNLOAD)
            IconAndContent(SplusBottomType.SALE)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.STAFF)
        }
        SplusBottomType.ZZIM -> {
            IconAndContent(SplusBottomType.ZZIM)
            IconAndContent(SplusBottomType.TALK)
            IconAndContent(SplusBottomType.GOODS_INFO)
            IconAndContent(SplusBottomType.COUPON)
            IconAndContent(SplusBottomType.STAFF)
        }
        else -> { /** do nothing **/
        }
    }
}

/**
 * Draws an info icon next to a bold-labelled coupon note. With Top alignment, the icon lines up
 * with the first text line instead of the centre of a wrapped block.
 */
@Composable
private fun CouponCaution() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // Measures one character in the label style to get a single line height. Half the
        // difference from the 16dp icon shifts the icon to that line's centre: an 18dp line gives
        // (18 − 16) / 2 = 1dp down, and a line shorter than 16dp gives a negative offset that
        // moves it up.
        val textHeightDp = with(density) {
            textMeasurer.measure(
                text = "가",
                style = DravonixFont.b3sb13
            ).size.height.toDp()
        }
        val offsetDp = (textHeightDp - 16.dp) / 2f // ic_info의 너비가 16.dp라고 가정

        Icon(
            id = ssDesignIcon.ic_info,
            size = 16.dp,
            modifier = Modifier.offset(y = offsetDp),
            tint = DravonixColor.g70
        )

        HorizontalSpacer(4.dp)

        // Only the label gets the b3sb13 span; the note after it takes the base b3r13 style and
        // g70 colour passed to DravonixText.
        val caution = buildAnnotatedString {
            withStyle(style = DravonixFont.b3sb13.toSpanStyle()) {
                append("쿠폰 유의사항 : ")
            }
            append("신상페이/캐시로 5만 원 이상 결제 시 사용가능, 일반 배송 1회만 적용(당일 특급/미송 추가 배송비 제외)")
        }

        DravonixText(
            text = caution,
            style = DravonixFont.b3r13,
            color = DravonixColor.g70
        )
    }
}

/**
 * Same icon-offset layout as CouponCaution, with the note for the similar-goods search. Changes to
 * one usually need to be mirrored in the other.
 */
@Composable
private fun GoodsInfoCaution() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val textHeightDp = with(density) {
            textMeasurer.measure(
                text = "가",
                style = DravonixFont.b3sb13
            ).size.height.toDp()
        }
        val offsetDp = (textHeightDp - 16.dp) / 2f // ic_info의 너비가 16.dp라고 가정

        Icon(
            id = ssDesignIcon.ic_info,
            size = 16.dp,
            modifier = Modifier.offset(y = offsetDp),
            tint = DravonixColor.g70
        )

        HorizontalSpacer(4.dp)

        val caution = buildAnnotatedString {
            withStyle(style = DravonixFont.b3sb13.toSpanStyle()) {
                append("유사한 상품 탐색 유의사항 : ")
            }
            append("검색 결과에 노출되지 않도록 설정된 상품은 검색되지 않을 수 있습니다.")
        }

        DravonixText(
            text = caution,
            style = DravonixFont.b3r13,
            color = DravonixColor.g70
        )
    }
}

/**
 * A single benefit row: a 20dp icon and 14sp semibold text in g100, at least 32dp tall so every
 * row in the card has the same minimum height.
 */
@Composable
private fun IconAndContent(
    @DrawableRes icon: Int,
    text: String,
    color: Color = Color.Unspecified
) {
    Row(
        modifier = Modifier.heightIn(min = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = icon),
            contentDescription = "icon",
            colorFilter = if (color != Color.Unspecified) ColorFilter.tint(color) else null
        )
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            modifier = Modifier.padding(start = 8.dp),
            color = DravonixColor.g100
        )
    }
}

/**
 * Maps a type to its icon and benefit text. Any type not listed, COUPON_AFTER_SSD_ORDER included,
 * draws nothing; DescriptionTexts therefore passes COUPON for that type.
 */
@Composable
private fun IconAndContent(type: SplusBottomType) {
    when (type) {
        SplusBottomType.SALE -> IconAndContent(CommonResources.drawable.ic_membership_sale, text = "세일 탭 365일 상시 노출")
        SplusBottomType.COUPON -> IconAndContent(CommonResources.drawable.ic_membership_coupon, text = "신상배송 무료 쿠폰 1장 즉시 발급")
        SplusBottomType.GOODS_INFO -> IconAndContent(CommonResources.drawable.ic_membership_alike, text = "이미지 검색, 유사한 상품 탐색 기능 사용 가능")
        SplusBottomType.STAFF -> IconAndContent(CommonResources.drawable.ic_membership_member, text = "16,500원 상당 직원 1명 구독권 제공")
        SplusBottomType.IMAGE_DOWNLOAD -> IconAndContent(CommonResources.drawable.ic_membership_sschoice, text = stringResource(AppResources.string.loc_choice_3))
        // Tinted through the colour parameter, unlike the other rows, which use their drawables
        // untinted.
        SplusBottomType.INQUIRY_STOCK -> IconAndContent(ssDesignIcon.ic_talk_filled, text = "무제한 재고문의, 신상톡 자유대화 가능",
            Color(0xFF356EFF)
        )
        SplusBottomType.TALK -> IconAndContent(ssDesignIcon.ic_talk_filled, text = "무제한 재고문의, 신상톡 자유대화 가능",
            Color(0xFF356EFF)
        )
        SplusBottomType.ZZIM -> IconAndContent(CommonResources.drawable.ic_membership_star_filled, text = "우리 매장 상품을 찜리스트 폴더별로 관리")
        else -> {}
    }
}

/**
 * Each preview renders the full sheet for one type with no-op callbacks, so the layout can be
 * checked without any navigation or state.
 */
@Preview
@Composable
private fun Preview1() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.COUPON,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview2() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.COUPON_AFTER_SSD_ORDER,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview3() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.STAFF,
        onDetailClick = {},
        onButtonClick = {}
    )
}
@Preview
@Composable
private fun Preview4() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.GOODS_INFO,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview5() {
    // This preview shows the full-screen SALE variant, with the gradient strip and the extra
    // top-bar padding on both the content and the button.
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.SALE,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview6() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.IMAGE_DOWNLOAD,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview7() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.INQUIRY_STOCK,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview8() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.TALK,
        onDetailClick = {},
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun Preview9() {
    SomeSinsangPlusBottomSheetScreen(
        type = SplusBottomType.ZZIM,
        onDetailClick = {},
        onButtonClick = {}
    )
}

/**
 * The remaining previews render single helpers outside the sheet, so they lack the sheet's
 * background and width constraints.
 */
@Preview
@Composable
private fun PreviewTitle() {
    Title(SplusBottomType.COUPON)
}

@Preview
@Composable
private fun PreviewCenterDescription() {
    CenterDescription(
        type = SplusBottomType.COUPON,
        onClick = {}
    )
}

/**
 * Called without a colour, so this shows the untinted drawable path.
 */
@Preview
@Composable
private fun PreviewIconAndContent() {
    IconAndContent(
        icon = CommonResources.drawable.ic_membership_coupon,
        text = "신상배송 무료 쿠폰 1장 즉시 발급"
    )
}

/**
 * Previews the caution row on its own, where the icon offset from the measured line height can be
 * checked in isolation.
 */
@Preview
@Composable
private fun PreviewCouponCaution() {
    CouponCaution()
}

@Preview
@Composable
private fun PreviewGoodsInfoCaution() {
    GoodsInfoCaution()
}
