/*
 * Shows a tinted section with a centered heading above a horizontal row of testimonial cards that
 * scrolls by itself and seems endless. MembershipTipSection builds a LazyRow with Int.MAX_VALUE
 * slots and maps each slot to tipItems by index modulo the list size, so the five cards repeat in
 * order. A LaunchedEffect keeps scrolling the shared list state forward, and TipCard draws one
 * entry as an avatar, title, body and author chip.
 */
package app.network

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The order here is the order the carousel cycles in; the list must not be empty, since the start
 * index and item lookup both take a remainder by its size.
 */
private val tipItems = listOf(
  TipItem(
    imageRes = MembershipResources.ImageIds.img_interview1,
    title = "내가 원하는 혜택을\n골라 쓸 수 있어서 좋아요",
    body = "혼자 운영해서 직원계정은 필요 없었거든요. 제게 필요한 배송비 쿠폰으로 바꾸니, 매달 고정비가 줄어서 좋아요.",
    author = "남성의류 / 30대 / 김**사장님",
  ),
  TipItem(
    imageRes = MembershipResources.ImageIds.img_interview2,
    title = "재고와 주문 현황 파악이\n훨씬 쉬워졌어요",
    body = "재고문의 무제한도 좋지만, 주문이 확인됐는지 포장은 끝났는지 실시간으로 딱딱 알려주니까 마음이 세상 편해요.",
    author = "여성의류 / 20대 / 유**사장님",
  ),
  TipItem(
    imageRes = MembershipResources.ImageIds.img_interview3,
    title = "상품 찾는 시간이 줄어들어서,\n퇴근이 빨라졌습니다",
    body = "대박템 찾느라 밤샜는데, 신상렌즈랑 유사 상품 찾기로 쓱 훑고 비교하니 사입 실패 절대 없어요.",
    author = "여성의류 / 40대 / 최*사장님",
  ),
  TipItem(
    imageRes = MembershipResources.ImageIds.img_interview4,
    title = "재고 부담없이 상품 카탈로그를 풍부하게 채울 수 있어요",
    body = "상품 수 늘리는 게 늘 부담이었는데, 초이스 이미지 덕분에 걱정 없이 맘껏 올리고 초기 비용도 많이 아꼈어요.",
    author = "남성의류 / 30대 / 이**사장님",
  ),
  TipItem(
    imageRes = MembershipResources.ImageIds.img_interview5,
    title = "직원이랑 '이거 어때? 저거 어때?' 카x으로 안 물어봐도 돼요",
    body = "뒤죽박죽이던 찜 리스트를 거래처별, 시즌별 폴더로 정리해서 공유하니까 업무가 진짜 빨라졌어요.",
    author = "여성의류 / 50대 / 정**사장님",
  ),
)

@Composable
fun MembershipTipSection() {
  val infiniteCount = Int.MAX_VALUE
  // Starts near the middle, so the row can scroll a long way in either direction, and snaps down
  // to a multiple of the list size so the first visible card is tipItems[0]: Int.MAX_VALUE / 2 is
  // 1073741823, which mod 5 is 3, giving a start index of 1073741820.
  val listState = rememberLazyListState(initialFirstVisibleItemIndex = infiniteCount / 2 - (infiniteCount / 2) % tipItems.size)
  val itemCount = infiniteCount // for infinite scroll

  // Keyed on Unit, so the loop starts once when the section enters composition and is cancelled
  // when it leaves.
  LaunchedEffect(Unit) {
    // animateScrollBy suspends until each animation ends, so the loop chains one step after
    // another into continuous motion.
    while (true) {
      // 자동 무한 스크롤
      listState.animateScrollBy(
        value = 261f,
        animationSpec = tween(durationMillis = 5_000, easing = LinearEasing),
      )
    }
  }

  // The light blue background and 60dp vertical padding span the full width behind the heading and
  // carousel.
  Column(
    modifier = Modifier.fillMaxWidth()
      .background(color = Color(0xFFE4E9F5))
      .padding(vertical = 60.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    DravonixText(
      text = "플러스 멤버십\n이렇게 사용해보세요",
      style = DravonixFont.H3sb28,
      color = DravonixColor.G100,
      textAlign = TextAlign.Center,
    )
    VerticalSpacer(32.dp)
    // The fixed 310dp height is what each card's fillMaxHeight fills, so all cards share one
    // height.
    LazyRow(
      modifier = Modifier.height(310.dp),
      state = listState,
      contentPadding = PaddingValues(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      items(itemCount) { index ->
        val tip = tipItems[index % tipItems.size]
        TipCard(tip = tip)
      }
    }
  }
}

@Composable
private fun TipCard(tip: TipItem) {
  Column(
    modifier = Modifier.width(245.dp).fillMaxHeight()
      .background(color = DravonixColor.Primary04, shape = RoundedCornerShape(20.dp))
      .border(width = 1.dp, color = DravonixColor.Primary04, shape = RoundedCornerShape(20.dp))
      .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null contentDescription marks the avatar as decorative for accessibility services.
    Image(
      painter = painterResource(tip.imageRes),
      contentDescription = null,
      modifier = Modifier.size(56.dp).clip(CircleShape),
    )
    VerticalSpacer(20.dp)
    DravonixText(
      text = tip.title,
      style = DravonixFont.Sh3sb16,
      color = DravonixColor.G100,
    )
    VerticalSpacer(12.dp)
    // The weight takes up the card's leftover height, which pushes the author chip to the bottom
    // whatever the body's length.
    DravonixText(
      text = tip.body,
      modifier = Modifier.weight(1f),
      style = DravonixFont.B2r14,
      color = DravonixColor.G70,
    )
    VerticalSpacer(16.dp)
    // This inner Column wraps only the author text, so the rounded pill is as wide as the name.
    Column(
      modifier = Modifier.background(color = DravonixColor.Secondary03, shape = RoundedCornerShape(30.dp))
        .padding(horizontal = 10.dp, vertical = 4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      DravonixText(
        text = tip.author,
        style = DravonixFont.B3sb13,
        color = DravonixColor.Mbs01,
      )
    }
  }
}
