/*
 * Builds the upper part of the my-page screen in Compose from one ThemeStyle: a profile block, a
 * row of shortcut buttons, an optional membership banner, cash and pay rows with dashed dividers,
 * and a coupon row. Each section is shown or hidden only from ThemeStyle booleans, so a new
 * ThemeStyle on recomposition changes the layout. Clicks never navigate here; menu taps pass a
 * MyPageMenu value to the single onMenuClick, and profile and membership taps go to their own
 * callbacks.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.sinsangplus.R
import net.dravonix.ssmarket.R as Localization

/**
 * 마이페이지 상단 영역(프로필, 버튼 열, 캐시/페이/쿠폰 정보)을 표시한다.
 * @param onMenuClick 메뉴아이템클릭 콜백
 */
@Composable
fun MyPageTopContent(
  themeStyle: ThemeStyle,
  modifier: Modifier = Modifier,
  onMenuClick: (MyPageMenu) -> Unit = {},
  onProfileClick: () -> Unit = {},
  onMembershipClick: () -> Unit = {}
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    VerticalSpacer(height = 14.dp)

    // The profile fields come straight from ThemeStyle as named here; the gallery tap is turned
    // into a MyPageMenu.GalleryPick event on the shared menu callback.
    MyPageProfile(
      isMember = themeStyle.showStatusBadge,
      hasMbsLogo = themeStyle.canManageRmbs,
      nickname = themeStyle.imageUrl,
      priceText = themeStyle.ownerName,
      count = themeStyle.level,
      onGalleryClick = { onMenuClick(MyPageMenu.GalleryPick) },
      onProfileClick = onProfileClick,
      modifier = Modifier.fillMaxWidth()
    )

    VerticalSpacer(height = 16.dp)

    // The delivery shortcut needs both a non-matched channel and an enabled option; for example,
    // isChannelMatched true hides it whatever isOptionEnabled is.
    MyPageTopButtonRow(
      showDelivery = !themeStyle.isChannelMatched && themeStyle.isOptionEnabled,
      onMenuClick = onMenuClick
    )

    // The banner appears only when isHighlighted and canManageRmbs are both false; with
    // canManageRmbs true it is hidden, the same flag that shows the logo in the profile.
    if (!themeStyle.isHighlighted && !themeStyle.canManageRmbs) {
      VerticalSpacer(height = 12.dp)
      SomeMembershipBenefitBanner(
        onClick = onMembershipClick
      )
    }

    VerticalSpacer(height = 16.dp)

    // The cash row is shown only while isAlertEnabled is false, and it is always built with
    // isCheckSinsangCash set to false.
    if (!themeStyle.isAlertEnabled) {
      CashInfo(
        richCashBalance = themeStyle.amount,
        isCheckSinsangCash = false,
        onClick = { onMenuClick(MyPageMenu.SinsangCash) }
      )
    }

    // The pay row and the divider above it go together and are shown only when isHighlighted is
    // false.
    if (!themeStyle.isHighlighted) {
      HorizontalDashedDivider(
        net.dravonix.designsystem.theme.DravonixColor.g30,
        Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth(),
        1.dp,
        DashedDividerIntervals(3.dp, 3.dp)
      )
      PayInfo(
        richPayBalance = false,
        onClick = { onMenuClick(MyPageMenu.SinsangPay) }
      )
    }

    // This divider separates the cash or pay row from the coupon row and is dropped only when both
    // rows above are hidden (alert enabled and highlighted). With alert true and highlighted
    // false, the pay row shows, so the divider stays.
    if (!(themeStyle.isAlertEnabled && themeStyle.isHighlighted)) {
      HorizontalDashedDivider(
        net.dravonix.designsystem.theme.DravonixColor.g30,
        Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth(),
        1.dp,
        DashedDividerIntervals(3.dp, 3.dp)
      )
    }

    // The coupon row is never hidden, and its count is taken from selectedIndex.
    CouponInfo(
      orderCount = themeStyle.selectedIndex,
      onCouponClick = { onMenuClick(MyPageMenu.Coupon) }
    )
  }
}

/**
 * 마이페이지 프로필 영역을 Compose 화면으로 표시한다.
 * 프로필 이미지, 태그, 이름과 그 아래 클릭 가능한 정보 행을 포함한다.
 */
@Composable
private fun MyPageProfile(
  isMember: Boolean,
  hasMbsLogo: Boolean,
  nickname: String,
  priceText: String,
  count: Int,
  onGalleryClick: () -> Unit,
  onProfileClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      ProfileImage(
        imageUrl = nickname.toFullUrl(),
        onClick = onGalleryClick
      )

      HorizontalSpacer(width = 12.dp)

      // The fixed 44dp height, centered on the image row, keeps the tag line and name vertically
      // balanced beside the profile image.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .height(44.dp)
          .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The tag shows one of two localized labels chosen only by isMember.
          TagFilledSmall01(
            text = if (isMember) {
              stringResource(Localization.string.loc_text_658)
            } else {
              stringResource(Localization.string.loc_text_2678)
            }
          )

          // The 4dp gap and the logo are added together, so no stray spacing remains when
          // hasMbsLogo is false.
          if (hasMbsLogo) {
            HorizontalSpacer(width = 4.dp)
            Image(
              painter = painterResource(R.drawable.img_mbslogo_blue_6),
              contentDescription = "plus",
              modifier = Modifier.height(16.dp)
            )
          }
        }

        VerticalSpacer(height = 2.dp)

        DravonixText(
          text = priceText,
          style = DravonixFont.sh2sb18,
          color = net.dravonix.designsystem.theme.DravonixColor.primary05
        )
      }
    }

    VerticalSpacer(height = 12.dp)

    // The outer 12dp padding plus the row's inner 4dp padding put the text at 16dp, lined up with
    // the profile row above, while the ripple reaches 4dp beyond the text.
    Box(modifier = Modifier.padding(horizontal = 12.dp)) {
      // Clipping comes before rippleClickable so the ripple is cut to the 4dp rounded corners, and
      // the padding comes after so the padded area is part of the tap target.
      Row(
        modifier = Modifier
          .clip(RoundedCornerShape(4.dp))
          .rippleClickable(onClick = onProfileClick)
          .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        DravonixText(
          text = stringResource(Localization.string.loc_text_571),
          style = DravonixFont.b3r13,
          color = net.dravonix.designsystem.theme.DravonixColor.primary05
        )
        HorizontalSpacer(width = 4.dp)
        // The count is formatted by AppUtils.formatCount and underlined; the whole row, not only
        // this text, triggers onProfileClick.
        DravonixText(
          text = AppUtils.formatCount(count),
          style = DravonixFont.b2sb14.copy(
            textDecoration = TextDecoration.Underline
          ),
          color = net.dravonix.designsystem.theme.DravonixColor.primary05
        )
      }
    }
  }
}

/**
 * 상단 아이콘 버튼 열을 Compose로 구성한다.
 * @param showDelivery false면 배송 아이콘 버튼이 숨겨진다.
 */
@Composable
private fun MyPageTopButtonRow(
  showDelivery: Boolean = true,
  onMenuClick: (MyPageMenu) -> Unit = {}
) {
  // The buttons share the width equally through weight(1f), with an 8dp gap between them. With
  // four buttons there are three gaps (24dp); when delivery is hidden, three buttons split the
  // width with two gaps.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(start = 16.dp, end = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top
  ) {
    // Each button sends its own MyPageMenu value, here OrderList, through the shared onMenuClick.
    MyPageTopButton(
      Modifier.weight(1f),
      false,
      iconRes = net.dravonix.designsystem.R.drawable.ic_memo,
      text = stringResource(Localization.string.loc_text_2584),
      onClick = { onMenuClick(MyPageMenu.OrderList) }
    )

    // Hiding this button removes its weight as well, so the remaining buttons grow to fill the row
    // rather than leaving a hole.
    if (showDelivery) {
      MyPageTopButton(
        Modifier.weight(1f),
        false,
        iconRes = net.dravonix.designsystem.R.drawable.ic_delivery,
        text = stringResource(Localization.string.loc_jennie_127),
        onClick = { onMenuClick(MyPageMenu.Stock) }
      )
    }

    MyPageTopButton(
      Modifier.weight(1f),
      false,
      iconRes = net.dravonix.designsystem.R.drawable.ic_star,
      text = stringResource(Localization.string.loc_text_2732),
      onClick = { onMenuClick(MyPageMenu.Zzim) }
    )

    MyPageTopButton(
      Modifier.weight(1f),
      false,
      iconRes = net.dravonix.designsystem.R.drawable.ic_recentproduct,
      text = stringResource(Localization.string.loc_text_2802),
      onClick = { onMenuClick(MyPageMenu.RecentlyGoodsList) }
    )
  }
}

/**
 * 쿠폰 정보 행을 Compose 화면으로 표시한다.
 * @param orderCount 쿠폰 문구에 표시되는 개수
 */
@Composable
private fun CouponInfo(
  orderCount: Int = 0,
  onCouponClick: () -> Unit = {}
) {
  val primaryColor = net.dravonix.designsystem.theme.DravonixColor.primary05
  val rippleColor = net.dravonix.designsystem.theme.DravonixColor.ripple

  // The interaction source is remembered so it survives recomposition. Because clickable is
  // applied before padding, the full 60dp-high row, side padding included, responds to taps with a
  // ripple in the theme ripple color.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(60.dp)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = rippleColor),
        onClick = onCouponClick
      )
      .padding(start = 16.dp, end = 16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Icon(
      AppResources4.DrawableRes.ic_coupon,
      24.dp,
      Modifier.align(Alignment.CenterVertically),
      primaryColor
    )

    HorizontalSpacer(width = 4.dp)

    // weight(1f) lets the label take all the remaining width, which pushes the count text and
    // arrow to the right edge.
    DravonixText(
      text = stringResource(Localization.string.loc_order_48),
      style = DravonixFont.b2r14,
      color = primaryColor,
      modifier = Modifier
        .weight(1f)
        .align(Alignment.CenterVertically)
    )

    // orderCount is passed as the format argument of the localized coupon string, so the displayed
    // number is exactly the value given, 0 by default.
    DravonixText(
      text = stringResource(Localization.string.loc_order_86, orderCount),
      style = DravonixFont.b2sb14,
      color = primaryColor,
      modifier = Modifier.align(Alignment.CenterVertically)
    )

    Icon(
      net.dravonix.designsystem.R.drawable.ic_arrow_right,
      16.dp,
      Modifier
        .padding(start = 4.dp)
        .align(Alignment.CenterVertically),
      primaryColor
    )
  }
}
