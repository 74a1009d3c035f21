/*
 * Renders a bottom sheet that shows which free membership benefit is active and lets the user
 * switch to the other benefit, or cancel a switch already booked for next month. The top-level
 * composable stacks a logo and title, then a summary box from CurrentBenefitInfo, then a bordered
 * card from BenefitOptionsCard, then fixed notice text and a confirm button. The card uses
 * benefitType to choose which option is shown as applied. It uses nextBenefitType to set the
 * reserved, change and cancel flags on the other option, and BenefitOptionItem draws each row.
 * Nothing here holds state: every tap goes up through a callback, so the caller must recompose
 * with new benefitType and nextBenefitType values before any change appears.
 */
package app.network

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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 선택적 혜택 변경 바텀시트
 * 
 * 혜택 옵션:
 * - 직원 1명 무료 구독 (FREE_STAFF)
 * - 신상배송 무료 쿠폰 3장 (FREE_COUPON)
 * 
 * 상태별 UI:
 * - 혜택 적용중 → [적용중] 태그
 * - 다음 달 혜택 예약 중 → 예약 문구 + [예약 취소] 버튼
 * - 예약된 혜택이 없을 때 → 다른 혜택에 [혜택 변경] 버튼
 */
@Composable
fun SelectiveBenefitInfoBottomSheetCompose(
  benefitType: FreeBenefitType = FreeBenefitType.FREE_STAFF,
  nextBenefitType: FreeBenefitType? = null,
  onStaffClick: () -> Unit = {},
  onCouponClick: () -> Unit = {},
  onBenefitSelected: (BenefitType) -> Unit = {},
  onCancelClick: () -> Unit = {},
  onConfirmClick: () -> Unit = {},
) {
  // The Column centres children horizontally, so the logo, title and spacers sit centred. Children
  // that call fillMaxWidth span the full width inside the 16dp side padding.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    VerticalSpacer(32.dp)
    
    Image(
      painter = painterResource(MembershipResources.ImageIds.img_mbslogo_blue_3),
      contentDescription = null,
      modifier = Modifier,
    )
    VerticalSpacer(12.dp)
    
    DravonixText(
      text = "신상플러스 멤버십 혜택 변경하기",
      style = DravonixFont.sh2sb18,
      color = DravonixColor.g100,
      textAlign = TextAlign.Center,
    )
    VerticalSpacer(16.dp)
    
    // Only benefitType drives this summary, so a booked change for next month never shows here; it
    // appears only in the card below.
    CurrentBenefitInfo(benefitType = benefitType)
    VerticalSpacer(16.dp)
    
    // Each change callback wraps onBenefitSelected with a BenefitType value. The staff row sends
    // STAFF and the coupon row sends DELIVERY_COUPON. onStaffClick and onCouponClick fire only
    // when the applied row itself is tapped.
    BenefitOptionsCard(
      benefitType = benefitType,
      nextBenefitType = nextBenefitType,
      onStaffClick = onStaffClick,
      onCouponClick = onCouponClick,
      onStaffChangeClick = { onBenefitSelected(BenefitType.STAFF) },
      onCouponChangeClick = { onBenefitSelected(BenefitType.DELIVERY_COUPON) },
      onCancelClick = onCancelClick,
    )
    VerticalSpacer(16.dp)
    
    // This notice is fixed text and does not depend on benefitType or nextBenefitType.
    DravonixText(
      text = "사용 이력이 없다면 원하는 혜택으로 즉시 변경할 수 있어요. 이번 달 혜택을 이미 사용하셨다면 변경 사항은 다음 달부터 적용됩니다.\n혜택 변경 관련 궁금한 사항은 고객센터로 문의해 주세요.",
      style = DravonixFont.b3r13,
      color = DravonixColor.g80,
      modifier = Modifier.fillMaxWidth(),
    )
    VerticalSpacer(24.dp)
    
    // Confirm only calls onConfirmClick; closing the sheet is left to the caller.
    btnOutlineLarge06(
      text = "확인",
      onClick = onConfirmClick,
      modifier = Modifier.fillMaxWidth(),
    )
    VerticalSpacer(12.dp)
  }
}

/**
 * 현재 적용 중인 혜택 정보
 */
@Composable
private fun CurrentBenefitInfo(
  benefitType: FreeBenefitType,
) {
  // The when has no else branch, so it compiles only while these two cases cover FreeBenefitType;
  // any new case needs its own label here.
  val benefitText = when (benefitType) {
    FreeBenefitType.FREE_STAFF -> "직원 1명 무료"
    FreeBenefitType.FREE_COUPON -> "신상배송 일반 배송비 무료 쿠폰"
  }
  
  val description = buildAnnotatedString {
    // The newline puts the benefit name and the closing phrase on a second centred line.
    append("현재 적용 중인 혜택은 \n")
    // Only the benefit name takes the mbs01 colour; the surrounding text keeps the g100 passed to
    // DravonixText.
    withStyle(SpanStyle(color = DravonixColor.mbs01)) {
      append(benefitText)
    }
    append(" 입니다.")
  }
  
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(DravonixColor.g10, shape = RoundedCornerShape(10.dp))
      .padding(horizontal = 20.dp, vertical = 12.dp),
    contentAlignment = Alignment.Center,
  ) {
    DravonixText(
      text = description,
      style = DravonixFont.b2sb14,
      color = DravonixColor.g100,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * 혜택 옵션 카드 (적용 중인 혜택과 변경 가능한 혜택 표시)
 */
@Composable
private fun BenefitOptionsCard(
  benefitType: FreeBenefitType,
  nextBenefitType: FreeBenefitType?,
  onStaffClick: () -> Unit,
  onCouponClick: () -> Unit,
  onStaffChangeClick: () -> Unit,
  onCouponChangeClick: () -> Unit,
  onCancelClick: () -> Unit,
) {
  // Whichever benefit is active is always placed first in the card, and the other benefit follows
  // below the "or" divider.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .border(width = 2.dp, color = DravonixColor.mbs01, shape = RoundedCornerShape(10.dp))
      .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    when (benefitType) {
      FreeBenefitType.FREE_STAFF -> {
        // 직원 1명 무료가 적용 중 - 직원 1명 무료 구독(적용중) 표시, 쿠폰은 변경 대상
        BenefitOptionItem(
          iconRes = MembershipResources.ImageIds.ic_membership_member,
          title = "직원 1명 무료 구독",
          subtitle = "월 16,500원 상당 구독 무료",
          selected = true,
          applied = true,
          onClick = onStaffClick,
        )
        
        OrDivider()
        
        // 쿠폰이 다음 달 혜택으로 예약되었는지 여부
        val couponIsReserved = nextBenefitType == FreeBenefitType.FREE_COUPON
        // Worked cases with FREE_STAFF active: if nextBenefitType is null, showChange is true and
        // only the change button shows. If it is FREE_COUPON, the reserved notice and the cancel
        // button show. If it is FREE_STAFF, neither button nor the notice shows, because
        // showChange also requires null. So the change and cancel buttons are never both on.
        BenefitOptionItem(
          iconRes = MembershipResources.ImageIds.ic_membership_coupon,
          title = "신상배송 무료 쿠폰 3장",
          subtitle = "배송비 걱정 덜어주는 무료 쿠폰",
          selected = false,
          reserved = couponIsReserved,
          showChange = !couponIsReserved && nextBenefitType == null,
          showCancel = couponIsReserved,
          onChangeClick = onCouponChangeClick,
          onCancelClick = onCancelClick,
        )
      }
      
      FreeBenefitType.FREE_COUPON -> {
        // 쿠폰이 적용 중 - 쿠폰(적용중) 표시, 직원 1명 무료는 변경 대상
        BenefitOptionItem(
          iconRes = MembershipResources.ImageIds.ic_membership_coupon,
          title = "신상배송 무료 쿠폰 3장",
          subtitle = "배송비 걱정 덜어주는 무료 쿠폰",
          selected = true,
          applied = true,
          onClick = onCouponClick,
        )
        
        OrDivider()
        
        // 직원 1명 무료가 다음 달 혜택으로 예약되었는지 여부
        val staffIsReserved = nextBenefitType == FreeBenefitType.FREE_STAFF
        // This mirrors the coupon case with the roles swapped. Both the staff change and the
        // coupon change share the single onCancelClick, so the caller cannot tell from the
        // callback which reservation is being cancelled.
        BenefitOptionItem(
          iconRes = MembershipResources.ImageIds.ic_membership_member,
          title = "직원 1명 무료 구독",
          subtitle = "월 16,500원 상당 구독 무료",
          selected = false,
          reserved = staffIsReserved,
          showChange = !staffIsReserved && nextBenefitType == null,
          showCancel = staffIsReserved,
          onChangeClick = onStaffChangeClick,
          onCancelClick = onCancelClick,
        )
      }
    }
  }
}

/**
 * 개별 혜택 아이템 (선택 가능 여부, 버튼 표시)
 * - selected: 행 클릭 가능
 * - reserved: "다음 달 혜택 예약 중" 문구 표시
 * - applied: 화살표 아이콘 표시 (selected 이면 [적용중] 태그 함께 표시)
 * - showChange: [혜택 변경] 버튼
 * - showCancel: [예약 취소] 버튼
 */
@Composable
private fun BenefitOptionItem(
  iconRes: Int = -1,
  title: String = "",
  subtitle: String = "",
  selected: Boolean = false,
  reserved: Boolean = false,
  applied: Boolean = false,
  showChange: Boolean = false,
  showCancel: Boolean = false,
  onClick: () -> Unit = {},
  onChangeClick: () -> Unit = {},
  onCancelClick: () -> Unit = {},
) {
  // clickable comes before padding, so the touch area includes the vertical padding. Callers here
  // set selected only on the applied row, so the other row reacts only through its buttons.
  Row(
    modifier = if (selected) Modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(vertical = 8.dp)
    else Modifier
      .fillMaxWidth()
      .padding(vertical = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A 50dp circle holds a 28dp icon. Every caller in this file passes a MembershipResources id,
    // so the -1 default is never used here.
    Box(
      modifier = Modifier
        .size(50.dp)
        .background(DravonixColor.g10, shape = CircleShape),
      contentAlignment = Alignment.Center,
    ) {
      Image(painterResource(iconRes), null, Modifier.size(28.dp))
    }
    HorizontalSpacer(8.dp)
    // weight(1f) lets the text column take the leftover width, which pushes the tag, arrow or
    // buttons to the end of the row.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // 예약 중 표시
      if (reserved) {
        DravonixText(
          text = "다음 달 혜택 예약 중",
          style = DravonixFont.b4sb12,
          color = DravonixColor.secondary01,
        )
      }
      
      DravonixText(
        text = title,
        style = DravonixFont.sh3sb16,
        color = DravonixColor.g100,
      )
      DravonixText(
        text = subtitle,
        style = DravonixFont.b3r13,
        color = DravonixColor.g80,
      )
    }
    
    // 적용 중 태그 + 아이콘
    if (applied) {
      // Callers here set applied only together with selected, so the tag always appears beside the
      // arrow.
      if (selected) {
        TagFilledSmall02(text = "적용중")
        HorizontalSpacer(4.dp)
      }
      Icon(
        id = R.drawable.ic_arrow_right,
        size = 16.dp,
        tint = DravonixColor.g50,
      )
    }
    
    // 혜택 변경 버튼
    if (showChange) {
      // The change button calls onChangeClick, which the card has already bound to the matching
      // BenefitType.
      btnOutlineSmall05(
        text = "혜택 변경",
        onClick = onChangeClick,
      )
    }
    
    // 예약 취소 버튼
    if (showCancel) {
      // The cancel button sits at the same trailing spot as the change button; since callers never
      // turn both flags on, they never appear together.
      btnOutlineSmall05(
        text = "예약 취소",
        onClick = onCancelClick,
      )
    }
  }
}

/**
 * "or" 구분선
 */
@Composable
private fun OrDivider() {
  // The two dashed lines each take weight(1f), so they split the width left after the "or" label
  // equally, with 10dp gaps on each side.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    HorizontalDashedDivider(
      color = DravonixColor.g20,
      modifier = Modifier.weight(1f),
    )
    DravonixText(
      text = "or",
      style = DravonixFont.b2r14,
      color = DravonixColor.g50,
    )
    HorizontalDashedDivider(
      color = DravonixColor.g20,
      modifier = Modifier.weight(1f),
    )
  }
}
