/*
 * Renders a benefit card that shows the single benefit row matching benefitType, wrapped in a
 * shared frame with a header and a change button. SelectiveBenefitSectionCompose picks the row and
 * hands the three click callbacks down, while PlusBenefitSectionInternal draws the frame, a header
 * with an animated badge and texts, the caller's content slot, then a button. No state is kept
 * here: benefitType and isSelected arrive as parameters, and clicks are only reported back through
 * the callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalLarge04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 선택적 혜택 UI 컴포넌트
 *
 * 혜택 타입에 따라 직원 구독 / 배송비 쿠폰 중 하나만 표시
 *
 * @param benefitType 혜택 타입 (직원 구독 또는 배송비 쿠폰)
 * @param isSelected 직원 구독이 선택된 상태인지
 * @param onStaffClick 직원 구독 클릭
 * @param onCouponClick 배송비 쿠폰 클릭
 * @param onChangeClick 혜택 변경 클릭
 */
@Composable
fun SelectiveBenefitSectionCompose(
    benefitType: BenefitType = BenefitType.STAFF,
    isSelected: Boolean = false,
    onStaffClick: () -> Unit = {},
    onCouponClick: () -> Unit = {},
    onChangeClick: () -> Unit = {},
) {
    // The outer column supplies the gray backdrop and a 16dp side inset, and the inner frame
    // paints its own rounded primary background on top of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.G10)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header subtitle stays the same text for both benefit types, and this onClick feeds
        // only the frame's change button, separate from each row's own click.
        PlusBenefitSectionInternal(
            title = "맞춤 할인 혜택",
            subtitle = "1개 선택",
            onClick = onChangeClick,
        ) {
            // Only the branch for the current benefitType is composed, so the other row's callback
            // never fires; with DELIVERY_COUPON, for example, onStaffClick goes unused.
            when (benefitType) {
                BenefitType.STAFF -> {
                    // isSelected reaches only this staff badge; the coupon branch ignores it.
                    BenefitItem(
                        iconRes = ImageIds.ic_membership_member,
                        title = "직원 1명 무료 구독",
                        subtitle = "월 16,500원 상당 구독 무료",
                        tag = BenefitTag.StaffBadge(isSelected),
                        onClick = onStaffClick,
                    )
                }

                BenefitType.DELIVERY_COUPON -> {
                    BenefitItem(
                        iconRes = ImageIds.ic_membership_coupon,
                        title = "신상배송 무료 쿠폰 3장",
                        subtitle = "배송비 걱정 덜어주는 무료 쿠폰",
                        tag = BenefitTag.CouponBadge,
                        onClick = onCouponClick,
                    )
                }
            }
        }
    }
}

/**
 * The slot layout runs header, content, then a full-width button, with vertical gaps of 16dp,
 * 12dp, 8dp and 16dp from top to bottom.
 */
@Composable
private fun PlusBenefitSectionInternal(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.Primary04, RoundedCornerShape(10.dp)),
    ) {
        VerticalSpacer(16.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // 플러스 배지 애니메이션
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawIds.bdg_plus_2))
                // The composition can be null until the raw resource finishes loading, so the
                // badge may appear a frame or more after the texts.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.width(56.dp),
                )
                HorizontalSpacer(4.dp)
                DravonixText(title, DravonixFont.sh2sb18, color = DravonixColor.G100)
            }
            DravonixText(subtitle, DravonixFont.b3sb13, color = DravonixColor.Mbs01)
        }
        VerticalSpacer(12.dp)
        // Content is laid out in this column's scope, so its rows stack vertically and get no
        // horizontal padding from the frame.
        content()
        VerticalSpacer(8.dp)
        // The button gets its own 16dp side inset to line up with the header row above.
        btnFilledTonalLarge04(
            "혜택 변경하기",
            onClick,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        VerticalSpacer(16.dp)
    }
}
