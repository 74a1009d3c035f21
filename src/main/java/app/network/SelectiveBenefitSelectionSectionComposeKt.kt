/*
 * Renders a card that offers two mutually exclusive membership benefits, a free staff subscription
 * and free delivery coupons, split by a dashed "or" divider. The caller owns the selection:
 * benefitType decides which option counts as selected, and each click is only reported upward
 * through a callback. BenefitOptionItem draws each option. The selected option is a clickable row
 * ending in an in-use badge and arrow, while the other shows an outline "change benefit" button
 * wired to onChangeClick. When benefitType is null, neither option is selected, so both rows show
 * the change button.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 혜택 선택 전용 UI 컴포넌트
 * 두 혜택을 모두 노출하고, 선택된 혜택에는 적용중 배지를, 나머지에는 혜택 변경 버튼을 노출
 */
@Composable
fun SelectiveBenefitSelectionSectionCompose(
    benefitType: BenefitType? = BenefitType.STAFF,
    onChangeClick: () -> Unit = {},
    onStaffClick: () -> Unit = {},
    onDeliveryClick: () -> Unit = {}
) {
    // Modifier order matters here: the first horizontal padding insets the whole card from the
    // screen edge, background and border are drawn inside that inset, and the final padding spaces
    // the content away from the 2.dp border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(DravonixColor.primary04, RoundedCornerShape(12.dp))
            .border(2.dp, DravonixColor.mbs01, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 헤더: 아이콘 애니메이션과 '혜택 변경하기' 타이틀
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The composition loads asynchronously, so composition.value stays null at first and
            // the animation area draws nothing until the raw resource has been parsed.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bdg_plus_2))
            LottieAnimation(composition.value)
            HorizontalSpacer(4.dp)
            DravonixText(text = "혜택 변경하기", style = DravonixFont.sh3sb16, color = DravonixColor.g100)
        }

        // 선택된 혜택 타입에 따라 동적으로 변하는 레이아웃
        // 1. 무료 구독 혜택 영역
        BenefitOptionItem(
            icon = R.drawable.ic_membership_member,
            title = "직원 1명 무료 구독",
            subtitle = "월 16,500원 상당 구독 무료",
            isSelected = (benefitType == BenefitType.STAFF),
            onClick = onStaffClick,
            onChangeClick = onChangeClick
        )
        // or 구분선
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dashed lines take weight(1f) and get identical arguments, so they split the
            // leftover width equally and keep the "or" label centered.
            HorizontalDashedDivider(
                color = DravonixColor.g20,
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                intervals = DashedDividerIntervals(3.dp, 3.dp)
            )
            DravonixText(
                "or",
                style = DravonixFont.b2r14,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = DravonixColor.g50
            )
            HorizontalDashedDivider(
                color = DravonixColor.g20,
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                intervals = DashedDividerIntervals(3.dp, 3.dp)
            )
        }
        // 2. 신상배송 무료 쿠폰 영역
        BenefitOptionItem(
            icon = R.drawable.ic_membership_coupon,
            title = "신상배송 무료 쿠폰 3장",
            subtitle = "배송비 걱정 덜어주는 무료 쿠폰",
            isSelected = (benefitType == BenefitType.DELIVERY_COUPON),
            onClick = onDeliveryClick,
            onChangeClick = onChangeClick
        )
    }
}

/**
 * 혜택 선택 리스트 상세(아이템) UI
 */
@Composable
private fun BenefitOptionItem(
    icon: Int = 0,
    title: String = "",
    subtitle: String = "",
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    onChangeClick: () -> Unit = {}
) {
    // Only the selected row is clickable and reports onClick. An unselected row can be acted on
    // only through its change button. Because clickable comes before padding, the touch and ripple
    // area includes the vertical padding.
    val rowModifier = if (isSelected) {
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)
    } else {
        Modifier.fillMaxWidth().padding(vertical = 10.dp)
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 아이콘 박스
        Box(
            modifier = Modifier.size(50.dp).background(DravonixColor.g10, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The null contentDescription marks the icon as decorative, because the title text
            // beside it carries the meaning.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
        // weight(1f) lets the text column take all the width left after the icon, which pushes the
        // badge or button to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(title, style = DravonixFont.b1sb15, color = DravonixColor.g100)
            DravonixText(subtitle, style = DravonixFont.b3r13, color = DravonixColor.g80)
        }
        // isSelected is computed by the caller as benefitType equality, so at most one of the two
        // items takes this branch. For example, with DELIVERY_COUPON the staff row shows the
        // button and the coupon row shows the badge.
        if (isSelected) {
            // 선택된 영역 배지 및 아이콘
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TagFilledSmall02("적용중")
                HorizontalSpacer(4.dp)
                Icon(DesignR.drawable.ic_arrow_right, size = 16.dp, tint = DravonixColor.g50)
            }
        } else {
            // 비선택 영역은 outline 버튼
            btnOutlineSmall05("혜택 변경", onClick = onChangeClick)
        }
    }
}
