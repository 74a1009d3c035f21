/*
 * Renders the pay main screen as one scrolling column inside a bottom-sheet layout whose sheet
 * holds the filter sheet. All data comes from a PayMainUiState, and all actions go out through
 * caller-supplied callbacks. The top card switches on loadState to show a loading indicator, an
 * error with retry, or the balance with action buttons and history links. The second card switches
 * on joinState to show loading, a sign-up prompt, the registered-account pager or an error.
 * Navigation is reported as route key strings through onNavigate, so the only local state is the
 * sheet state, the dropdown flag and the pager position. Account pages and the EmptyItem card use
 * the same screen-width formula, so both kinds of pager page come out the same size.
 */
package app.network

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalConfiguration
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as BannerR
import net.dravonix.ssmarket.R as CommonR
import net.dravonix.ssmarket.R as LocaleR
import net.dravonix.ssmarket.R as SinsangPayR
import x.PayMethodResponse
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium01
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium03
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.progress.SimpleRefreshIndicator
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel

/**
 * Every parameter has a default, so the screen can be composed with an empty state and no-op
 * callbacks. The only way to change what it shows is for the caller to pass a new uiState.
 */
@Composable
fun DomeSinsangPayMainScreen(
    uiState: PayMainUiState = PayMainUiState(),
    onFilter: (Boolean) -> Unit = {},
    onRetry: () -> Unit = {},
    onNavigate: (String) -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
    onInquiry: () -> Unit = {}
) {
    // Account card size is derived from the screen width (200:114 ratio)
    val itemWidth = (LocalConfiguration.current.screenWidthDp - 128).dp
    // Worked example: on a 360dp-wide screen, itemWidth is 360 − 128 = 232dp and bannerHeight is
    // 232 / 200 × 114 ≈ 132.2dp. EmptyItem repeats this formula, so the two copies must change
    // together.
    val bannerHeight = itemWidth / 200f * 114f
    // A fixed 172dp is added to the card height, giving ≈304.2dp in the 360dp example. Only the
    // join card's LOADING, SUCCESS_NO_JOIN and FAIL branches use it, so those states get a height
    // that tracks the screen width.
    val totalBannerHeight = bannerHeight + 172.dp

    // Within this file, the sheet state is handed only to the filter sheet as sheetState. Nothing
    // in the main content reads it.
    val state = rememberBottomSheetState()
    // The arrow click handlers are not suspend contexts, so they use this scope to launch the
    // pager's animateScrollToPage calls.
    val scope = rememberCoroutineScope()
    // The filter sheet receives the whole uiState and reports its choice through onFilter. The
    // content slot is a single vertically scrolling column whose outer padding leaves only 8dp at
    // the bottom.
    BottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        sheetBackgroundColor = DravonixColor.primary04,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            DomeSinsangPayFilterSheet(
                uiState = uiState,
                sheetState = state,
                onFilter = onFilter
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.g20)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Clipping this box to an 8dp corner gives every loadState branch the same rounded
                // outline.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                ) {
                    // LOADING and FAIL draw fixed 210dp placeholders. Every other load state falls
                    // through to else and shows the balance read from uiState.amounts.
                    when (uiState.loadState) {
                        DomeSinsangPayMainViewModel.LoadState.LOADING -> {
                            SimpleRefreshIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(210.dp)
                                    .background(DravonixColor.primary04)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                        }

                        DomeSinsangPayMainViewModel.LoadState.FAIL -> {
                            // align(Alignment.Center) positions this box inside the outer Box. The
                            // error view is then centered again inside it.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(210.dp)
                                    .align(Alignment.Center)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(DravonixColor.primary04),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The message uses uiState.firstText and falls back to a string
                                // resource only when that text is empty. Tapping retry calls
                                // onRetry directly.
                                SinsangPayError(
                                    modifier = Modifier.align(Alignment.Center),
                                    message = uiState.firstText.ifEmpty {
                                        stringResource(LocaleR.string.loc_text_712)
                                    },
                                    onClick = onRetry
                                )
                            }
                        }

                        else -> {
                            // Success layout, from top to bottom: a title, the large total, two
                            // labelled sub-amounts, two action buttons, a divider and three
                            // history links. The 20dp top padding sits inside the card background.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(DravonixColor.primary04)
                                    .padding(top = 20.dp),
                            ) {
                                DravonixText(
                                    modifier = Modifier.padding(start = 16.dp),
                                    text = stringResource(LocaleR.string.loc_text_1115),
                                    color = DravonixColor.g100,
                                    style = DravonixFont.sh3r16
                                )
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // amounts is read as a triple: first is the large total here,
                                    // and second and third are the two labelled sub-amounts below.
                                    // All three are formatted by AppUtils.formatAmount.
                                    DravonixText(
                                        modifier = Modifier.padding(start = 16.dp),
                                        text = AppUtils.formatAmount(uiState.amounts.first),
                                        color = DravonixColor.g100,
                                        style = DravonixFont.h3sb28
                                    )
                                    // The cash icon follows each amount, at 24dp for the total and
                                    // 16dp for the sub-amounts.
                                    Icon(
                                        modifier = Modifier.padding(start = 4.dp),
                                        id = R.drawable.ic_cash,
                                        size = 24.dp,
                                        tint = DravonixColor.g100
                                    )
                                }
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // These two labels are literal strings, unlike the title
                                    // above, which comes from a string resource.
                                    DravonixText(
                                        modifier = Modifier.padding(start = 16.dp),
                                        text = "유상",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b1r15
                                    )
                                    DravonixText(
                                        modifier = Modifier.padding(start = 4.dp),
                                        text = AppUtils.formatAmount(uiState.amounts.second),
                                        color = DravonixColor.g100,
                                        style = DravonixFont.b1sb15
                                    )
                                    Icon(
                                        modifier = Modifier.padding(start = 2.dp),
                                        id = R.drawable.ic_cash,
                                        size = 16.dp,
                                        tint = DravonixColor.g100
                                    )
                                    DravonixText(
                                        modifier = Modifier.padding(start = 8.dp),
                                        text = "무상",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b1r15
                                    )
                                    DravonixText(
                                        modifier = Modifier.padding(start = 4.dp),
                                        text = AppUtils.formatAmount(uiState.amounts.third),
                                        color = DravonixColor.g100,
                                        style = DravonixFont.b1sb15
                                    )
                                    Icon(
                                        modifier = Modifier.padding(start = 2.dp),
                                        id = R.drawable.ic_cash,
                                        size = 16.dp,
                                        tint = DravonixColor.g100
                                    )
                                }
                                // Both buttons take weight(1f), so they share the row width
                                // equally. Their inner 4dp paddings leave an 8dp gap between them.
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = 16.dp,
                                            top = 16.dp,
                                            end = 16.dp
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // onNavigate receives a route key string, and the caller maps
                                    // each key to a destination. This one sends PARAM_CHARGE.
                                    btnFilledTonalSemiMedium01(
                                        modifier = Modifier
                                            .padding(end = 4.dp)
                                            .weight(1f)
                                            .height(42.dp),
                                        text = stringResource(LocaleR.string.loc_text_2837),
                                        onClick = {
                                            onNavigate("PARAM_CHARGE")
                                        }
                                    )
                                    // The key sent here is lowercase "remit" without the PARAM_
                                    // prefix, so a caller matching on strings must use exactly
                                    // that value.
                                    btnFilledTonalSemiMedium03(
                                        modifier = Modifier
                                            .padding(start = 4.dp, end = 4.dp)
                                            .weight(1f)
                                            .height(42.dp),
                                        text = stringResource(LocaleR.string.loc_text_3088),
                                        onClick = {
                                            onNavigate("remit")
                                        }
                                    )
                                }

                                // The divider uses the same g20 color as the outer page
                                // background.
                                Divider(
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        top = 16.dp,
                                        end = 16.dp
                                    ),
                                    color = DravonixColor.g20,
                                    thickness = 1.dp
                                )

                                // Three equal-weight links separated by 16dp-tall vertical
                                // dividers, each sending its own history route key.
                                Row(
                                    modifier = Modifier.padding(14.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Modifier order matters here. clip comes before clickable so
                                    // the press indication stays inside the 4dp rounded corner.
                                    // padding comes after clickable so the extra 4dp is part of
                                    // the touch target.
                                    DravonixText(
                                        modifier = Modifier
                                            .weight(1f)
                                            .clip(RoundedCornerShape(4.dp))
                                            .clickable {
                                                onNavigate("PARAM_SINSANG_CASH_HISTORY")
                                            }
                                            .padding(4.dp),
                                        text = "사용내역",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b2r14,
                                        textAlign = TextAlign.Center
                                    )
                                    VerticalDivider(
                                        color = DravonixColor.g20,
                                        modifier = Modifier.height(16.dp)
                                    )
                                    // Same modifier pattern as the first link, sending
                                    // PARAM_TRANSFER_HISTORY.
                                    DravonixText(
                                        modifier = Modifier
                                            .weight(1f)
                                            .clip(RoundedCornerShape(4.dp))
                                            .clickable {
                                                onNavigate("PARAM_TRANSFER_HISTORY")
                                            }
                                            .padding(4.dp),
                                        text = "송금내역",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b2r14,
                                        textAlign = TextAlign.Center
                                    )
                                    VerticalDivider(
                                        color = DravonixColor.g20,
                                        modifier = Modifier.height(16.dp)
                                    )
                                    // Same modifier pattern again, sending PARAM_EXPIRED_HISTORY.
                                    DravonixText(
                                        modifier = Modifier
                                            .weight(1f)
                                            .clip(RoundedCornerShape(4.dp))
                                            .clickable {
                                                onNavigate("PARAM_EXPIRED_HISTORY")
                                            }
                                            .padding(4.dp),
                                        text = "소멸예정 내역",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b2r14,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }

                // padding comes before clip and background, so the 16dp gap above the join card
                // stays the page color and is not part of the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(DravonixColor.primary04)
                ) {
                    // Each JoinState branch draws its own body. LOADING, SUCCESS_NO_JOIN and FAIL
                    // use the fixed totalBannerHeight, while SUCCESS_JOINED sizes to its content.
                    when (uiState.joinState) {
                        DomeSinsangPayMainViewModel.JoinState.LOADING -> {
                            SimpleRefreshIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(totalBannerHeight)
                                    .background(DravonixColor.primary04)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                        }

                        DomeSinsangPayMainViewModel.JoinState.SUCCESS_NO_JOIN -> {
                            // Not-joined state: a fixed-height box that layers a title at
                            // top-start, an intro link at top-end and a centered sign-up prompt.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(totalBannerHeight)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp)
                                        .align(Alignment.TopStart)
                                ) {
                                    Image(
                                        painter = painterResource(SinsangPayR.drawable.ic_spay_20),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(20.dp)
                                            .align(Alignment.CenterVertically)
                                    )
                                    DravonixText(
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        text = stringResource(LocaleR.string.loc_text_1832),
                                        color = DravonixColor.g100,
                                        style = DravonixFont.sh3r16
                                    )
                                }
                                // Because clip and clickable are set on the whole row, the text
                                // and arrow form a single tap target that sends PARAM_INTRO.
                                Row(
                                    modifier = Modifier
                                        .padding(top = 16.dp, end = 16.dp)
                                        .align(Alignment.TopEnd)
                                        .clip(RoundedCornerShape(4.dp))
                                        .clickable {
                                            onNavigate("PARAM_INTRO")
                                        }
                                ) {
                                    DravonixText(
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .padding(start = 3.dp),
                                        text = "서비스 소개",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b3r13
                                    )
                                    Image(
                                        painter = painterResource(CommonR.drawable.ic_arrow_right_16_ver01),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(16.dp)
                                            .align(Alignment.CenterVertically)
                                    )
                                }
                                // The prompt column is centered in the fixed-height box. Its
                                // button sends PARAM_JOIN.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .align(Alignment.Center)
                                        .padding(top = 16.dp)
                                ) {
                                    // Padding is applied inside the fixed 80dp height, so the
                                    // image is drawn in 64dp with 16dp left below it.
                                    Image(
                                        painter = painterResource(SinsangPayR.drawable.img_spay_thumb_style_01),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .width(160.dp)
                                            .height(80.dp)
                                            .padding(bottom = 16.dp)
                                            .align(Alignment.CenterHorizontally)
                                    )
                                    DravonixText(
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .padding(bottom = 16.dp),
                                        text = "신상페이 가입 후 계좌를 등록해 주세요.",
                                        color = DravonixColor.g60,
                                        style = DravonixFont.b1r15
                                    )
                                    btnFilledLarge01(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = "신상페이 가입하기",
                                        onClick = {
                                            onNavigate("PARAM_JOIN")
                                        }
                                    )
                                }
                            }
                        }

                        // Joined state: a header with an account menu, then the account pager,
                        // indicator dots, a caption with arrows, and the account-management
                        // button.
                        DomeSinsangPayMainViewModel.JoinState.SUCCESS_JOINED -> {
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp)
                                        .align(Alignment.Start)
                                ) {
                                    Image(
                                        painter = painterResource(SinsangPayR.drawable.ic_spay_20),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(20.dp)
                                            .align(Alignment.CenterVertically)
                                    )
                                    DravonixText(
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        text = stringResource(LocaleR.string.loc_text_1832),
                                        color = DravonixColor.g100,
                                        style = DravonixFont.sh3r16
                                    )
                                    // A transparent Divider with weight(1f) fills the free space,
                                    // pushing the menu button to the right end of the row.
                                    Divider(
                                        modifier = Modifier.weight(1f),
                                        color = DravonixColor.transparent
                                    )
                                    Box {
                                        // The expanded flag lives in this Box's composition. It
                                        // survives recomposition while the joined branch is shown
                                        // and starts closed again once the branch leaves and
                                        // returns.
                                        var expanded by remember { mutableStateOf(false) }
                                        Row {
                                            Image(
                                                painter = painterResource(R.drawable.ic_more_horiz),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .padding(end = 16.dp)
                                                    .size(24.dp)
                                                    .clip(CircleShape)
                                                    .clickable {
                                                        expanded = true
                                                    }
                                            )
                                            // The menu opens when the round more-icon is tapped
                                            // and closes on dismiss or after a selection.
                                            DropdownMenu(
                                                expanded = expanded,
                                                onDismissRequest = {
                                                    expanded = false
                                                },
                                                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                                            ) {
                                                // Builds one menu item per pay method, in list
                                                // order. Tapping one reports its index through
                                                // onPageSelected and then closes the menu.
                                                uiState.payMethodResponse.payMethods.forEachIndexed { index, item ->
                                                    DropdownMenuItem(
                                                        onClick = {
                                                            onPageSelected(index)
                                                            expanded = false
                                                        }
                                                    ) {
                                                        DravonixText(
                                                            text = item.name,
                                                            color = DravonixColor.g80,
                                                            style = DravonixFont.b2r14
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // One extra page for registering an account while fewer than 10 are registered
                                var hasEmptyPage = false
                                // Worked example: with 3 pay methods, pageCount becomes 4, so
                                // pages 0–2 are accounts and page 3 is the add-account page. With
                                // 10 methods, the count stays 10 and hasEmptyPage stays false.
                                var pageCount = uiState.payMethodResponse.payMethods.size
                                if (pageCount < 10) {
                                    pageCount++
                                    hasEmptyPage = true
                                }
                                // The pager reads pageCount through this lambda, so it uses the
                                // count computed in the current composition.
                                val pagerState = rememberPagerState(pageCount = { pageCount })
                                // Pages sit 16dp apart. Each page draws either an account card or,
                                // past the last account, the add-account card.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 12.dp),
                                    pageSpacing = 16.dp
                                ) { page ->
                                    if (page < uiState.payMethodResponse.payMethods.size) {
                                        // Account pages are sized here to itemWidth × bannerHeight
                                        // and clipped to a 12dp corner. AccountItem then fills
                                        // this box.
                                        Box(
                                            modifier = Modifier
                                                .width(itemWidth)
                                                .height(bannerHeight)
                                                .clip(RoundedCornerShape(12.dp))
                                        ) {
                                            // page is below payMethods.size in this branch, so the
                                            // index lookup stays in range.
                                            AccountItem(item = uiState.payMethodResponse.payMethods[page])
                                        }
                                    } else if (hasEmptyPage) {
                                        // This is the extra last page, and a tap sends
                                        // PARAM_ENROLL. Its size comes from EmptyItem's own copy
                                        // of the card formula, not from this call site.
                                        EmptyItem(
                                            onClick = {
                                                onNavigate("PARAM_ENROLL")
                                            }
                                        )
                                    }
                                }
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    // Indicator dots: one 6dp circle per pay method, with 2dp on
                                    // each side. The add-account page has no dot, so while it is
                                    // current no dot is highlighted.
                                    LazyRow(
                                        modifier = Modifier
                                            .padding(top = 8.dp, bottom = 12.dp)
                                            .align(Alignment.Center)
                                    ) {
                                        // A dot turns g80 when its index equals
                                        // pagerState.currentPage. Because currentPage is read
                                        // here, the dots recompose as the pager moves.
                                        items(uiState.payMethodResponse.payMethods.size) { index ->
                                            Box(
                                                modifier = Modifier
                                                    .padding(horizontal = 2.dp)
                                                    .size(6.dp)
                                                    .clip(CircleShape)
                                                    .background(
                                                        if (pagerState.currentPage == index) DravonixColor.g80
                                                        else DravonixColor.g20
                                                    )
                                            )
                                        }
                                    }
                                }
                                // The caption is chosen among three cases: no accounts, an account
                                // page, or the add-account page.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 16.dp)
                                ) {
                                    // With an empty list, the pager holds only the add-account
                                    // page at index 0. This first check catches that case, so the
                                    // last branch is reached only when at least one account
                                    // exists.
                                    if (uiState.payMethodResponse.payMethods.isEmpty()) {
                                        DravonixText(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = "계좌 미등록 상태입니다",
                                            color = DravonixColor.g60,
                                            style = DravonixFont.b1r15
                                        )
                                    } else if (pagerState.currentPage < uiState.payMethodResponse.payMethods.size) {
                                        // Worked example: on page index 1 of 3 accounts, the
                                        // caption shows that method's name followed by (2/3).
                                        val bankName = uiState.payMethodResponse.payMethods[pagerState.currentPage].name
                                        val pageNumber = pagerState.currentPage + 1
                                        val accountCount = uiState.payMethodResponse.payMethods.size
                                        DravonixText(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = "$bankName ($pageNumber/$accountCount)",
                                            color = DravonixColor.g80,
                                            style = DravonixFont.b1r15
                                        )
                                        // The left arrow appears only from the second account
                                        // onward, so currentPage − 1 is never negative when it is
                                        // tapped.
                                        if (pageNumber > 1) {
                                            Image(
                                                painter = painterResource(SinsangPayR.drawable.ic_arrow_left_16_ver01),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .padding(start = 24.dp)
                                                    .size(24.dp)
                                                    .align(Alignment.CenterStart)
                                                    .clickable {
                                                        scope.launch {
                                                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                                        }
                                                    }
                                            )
                                        }
                                        // The right arrow is shown on every account page, but a
                                        // tap scrolls only when a later page exists. With 3
                                        // accounts (pageCount 4), a tap on index 2 moves to the
                                        // add-account page. With 10 accounts (pageCount 10), a tap
                                        // on index 9 does nothing.
                                        Image(
                                            painter = painterResource(CommonR.drawable.ic_arrow_right_16_ver01),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .padding(end = 24.dp)
                                                .size(24.dp)
                                                .align(Alignment.CenterEnd)
                                                .clickable {
                                                    if (pagerState.currentPage < pageCount - 1) {
                                                        scope.launch {
                                                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                                        }
                                                    }
                                                }
                                        )
                                    } else if (pagerState.currentPage == uiState.payMethodResponse.payMethods.size) {
                                        // Reached only on the add-account page with a non-empty
                                        // list, because the empty case is handled first. The left
                                        // arrow below therefore always has a previous page to go
                                        // to.
                                        DravonixText(
                                            modifier = Modifier.align(Alignment.Center),
                                            text = "계좌를 등록해주세요.",
                                            color = DravonixColor.g80,
                                            style = DravonixFont.b1r15
                                        )
                                        // No right arrow is drawn in this case because the
                                        // add-account page is always the last page.
                                        Image(
                                            painter = painterResource(SinsangPayR.drawable.ic_arrow_left_16_ver01),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .padding(start = 24.dp)
                                                .size(24.dp)
                                                .align(Alignment.CenterStart)
                                                .clickable {
                                                    scope.launch {
                                                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                                    }
                                                }
                                        )
                                    }
                                }
                                // An outlined button with zero content padding and a 2dp corner
                                // that sends PARAM_PAY_METHOD. Its label is centered by the
                                // button's own content layout.
                                OutlinedButton(
                                    onClick = {
                                        onNavigate("PARAM_PAY_METHOD")
                                    },
                                    modifier = Modifier
                                        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .align(Alignment.CenterHorizontally),
                                    shape = RoundedCornerShape(2.dp),
                                    border = BorderStroke(1.dp, DravonixColor.g20),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        backgroundColor = DravonixColor.g10,
                                        contentColor = DravonixColor.g80
                                    ),
                                    contentPadding = PaddingValues()
                                ) {
                                    DravonixText(
                                        text = "계좌 관리",
                                        color = DravonixColor.g80,
                                        style = DravonixFont.b2r14
                                    )
                                }
                            }
                        }

                        DomeSinsangPayMainViewModel.JoinState.FAIL -> {
                            // The join error uses secondText, with the same string-resource
                            // fallback and the same onRetry callback as the balance card's error.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .height(totalBannerHeight)
                                    .background(DravonixColor.primary04)
                            ) {
                                SinsangPayError(
                                    modifier = Modifier.align(Alignment.Center),
                                    message = uiState.secondText.ifEmpty {
                                        stringResource(LocaleR.string.loc_text_712)
                                    },
                                    onClick = onRetry
                                )
                            }
                        }
                    }
                }

                // The FAQ banner's height comes from its width through aspectRatio rather than
                // from wrapContentHeight. A tap sends PARAM_FAQ.
                Image(
                    painter = painterResource(BannerR.drawable.img_spay_faq_banner1_link_n),
                    contentDescription = "Sinsang FAQ",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 10.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            onNavigate("PARAM_FAQ")
                        }
                        .aspectRatio(4.43243f)
                )
                // A centered, underlined link that calls onInquiry instead of onNavigate. As with
                // the history links, the padding after clickable enlarges the tap area.
                DravonixText(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onInquiry)
                        .padding(4.dp),
                    text = "카카오톡 문의하기",
                    color = DravonixColor.g70,
                    style = DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline)
                )
            }
        }
    )
}

/**
 * Draws one account card that fills the box the pager provides. The pay method's image sits at
 * top-left and the account number at bottom-left, both taken from the PayMethod item.
 */
@Composable
fun AccountItem(
    item: PayMethodResponse.PayMethod
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // rememberAsyncImagePainter loads item.imageUrl asynchronously. With no size modifier, the
        // Image takes the painter's intrinsic size, offset 20dp from the left and 16dp from the
        // top.
        Image(
            painter = rememberAsyncImagePainter(item.imageUrl),
            contentDescription = "",
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp
            )
        )

        // The column is aligned to the bottom-start of the fill-size box, so the label and account
        // number sit 16dp above the card's bottom edge and 16dp in from its left.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // The label and the number both use primary04 text in the same b3r13 style.
            DravonixText(
                text = "계좌번호",
                color = DravonixColor.primary04,
                style = DravonixFont.b3r13
            )
            DravonixText(
                text = item.bankAccount,
                color = DravonixColor.primary04,
                style = DravonixFont.b3r13
            )
        }
    }
}

/**
 * Draws the add-account card, with a dashed outline and an icon over a label. A tap anywhere
 * inside it calls onClick, which the main screen maps to PARAM_ENROLL.
 */
@Composable
fun EmptyItem(
    onClick: () -> Unit
) {
    // This repeats the account-card formula so the add card matches account pages. For example, a
    // 360dp screen gives 232dp × ≈132.2dp. Change both copies together.
    val itemWidth = (LocalConfiguration.current.screenWidthDp - 128).dp
    val itemHeight = itemWidth / 200f * 114f
    // The dashed border is applied before clip and clickable, so the press indication is clipped
    // to the same 12dp corner. contentAlignment centers the icon-and-label column.
    Box(
        modifier = Modifier
            .width(itemWidth)
            .height(itemHeight)
            .dashedBorder(
                2.dp,
                DravonixColor.g40,
                RoundedCornerShape(12.dp),
                4.dp,
                4.dp
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top
        ) {
            // A 32dp icon, centered horizontally above the label, with a 6dp gap between them.
            Image(
                painter = painterResource(SinsangPayR.drawable.ic_plus_circle_spay_sisang_40_n),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterHorizontally)
            )
            DravonixText(
                modifier = Modifier
                    .padding(
                        top = 6.dp
                    )
                    .align(Alignment.CenterHorizontally),
                text = "계좌 등록",
                color = DravonixColor.primary01,
                style = DravonixFont.b2r14
            )
        }
    }
}
