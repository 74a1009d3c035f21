/*
 * Builds the Compose screen for cancelling a membership. The screen's parameters and uiState drive
 * everything shown. SomeMbsUnsubscribeScreen shows two alerts and puts a bottom sheet over the
 * main content. The survey state decides whether that sheet is shown or hidden. Top draws the
 * header, whose wording and plan pill depend on isImmediate. DescriptionCardList draws a fixed
 * column of benefit cards that takes no input.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

/**
 * Entry composable for the cancellation screen. The survey state picks which coroutine block runs
 * for the sheet, and uiState supplies the alert flags and callbacks. The six screen callbacks go
 * to the sheet and content: UnsubscribeStepContent only gets onDismiss, while
 * SomeMbsUnsubscribeContent gets all four. Every callback defaults to a no-op, so a caller can
 * leave any of them out.
 */
@Composable
fun SomeMbsUnsubscribeScreen(
    uiState: UnsubscribeUiState,
    isImmediate: Boolean = false,
    onAgree: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The same surveyScreenState object is the sheet's content, the key of the effect below and
    // the input to the listener.
    val surveyScreenState = uiState.surveyScreenState
    val focusManager = LocalFocusManager.current
    // The scroll state is remembered here, not inside the content, so the scroll position survives
    // recompositions of the content lambda.
    val scroll = rememberScrollState()
    val scope = rememberCoroutineScope()

    // remember has no key, so the listener is built once with the first surveyScreenState. Later
    // survey state objects are not passed to it.
    val bottomSheetStateListener = remember {
        BottomSheetStateListener(surveyScreenState)
    }

    // Passes the CHECK content type and BottomSheetValue.Hidden as the sheet state's starting
    // arguments, and hooks the listener in as its visibility listener.
    val sheetState = rememberMultiBottomSheetState(
        UnsubscribeSheetContentType.CHECK,
        BottomSheetValue.Hidden,
        visibilityListener = bottomSheetStateListener,
    )

    // Shows or hides the bottom sheet whenever the survey state changes
    LaunchedEffect(surveyScreenState) {
        // Each new surveyScreenState value restarts this effect. A completed survey launches the
        // block built from sheetState alone. Any other state launches the block that also takes
        // the focus manager. The blocks run in the remembered composition scope, so a restart of
        // the effect does not cancel a block already running.
        if (surveyScreenState.isCompleted) {
            scope.launch(block = BottomSheetShowCollector(sheetState))
        } else {
            scope.launch(block = BottomSheetHideCollector(sheetState, focusManager))
        }
    }

    // Visibility and the dismiss handler both come from uiState, not from this screen's
    // parameters.
    UnsubscribeNoSurveyAlert(
        isVisible = uiState.noSurveyAlert.isVisible,
        onDismiss = uiState.noSurveyAlert.onDismiss,
    )

    // Like the alert above, this one reads its flag and both handlers from uiState, separate from
    // the screen-level onConfirm and onDismiss.
    UnsubscribeCompletedAlert(
        isVisible = uiState.completedAlert.isVisible,
        onConfirm = uiState.completedAlert.onConfirm,
        onDismiss = uiState.completedAlert.onDismiss,
    )

    // visibleBottomSheet holds the survey step content, which closes through onDismiss. content is
    // the page underneath, with every callback, the scroll state and the full uiState.
    MultiBottomSheetLayout(
        visibleBottomSheet = {
            UnsubscribeStepContent(
                state = surveyScreenState,
                onClose = onDismiss,
            )
        },
        bottomSheetState = sheetState,
        content = {
            SomeMbsUnsubscribeContent(
                isImmediate = isImmediate,
                onAgree = onAgree,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                onBack = onBack,
                scroll = scroll,
                uiState = uiState,
            )
        },
    )
}

/**
 * Header with the logo and a two-line headline. When isImmediate is false it also adds a caption
 * and a pill holding planName. planName is shown only in that case, so it is ignored for immediate
 * cancellation.
 */
@Composable
internal fun Top(isImmediate: Boolean, planName: String) {
    // 24dp side padding and 30dp top and bottom padding, with items centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_mbslogo_blue_3),
            contentDescription = null,
            modifier = Modifier.height(20.dp),
        )

        VerticalSpacer(8.dp)

        // The first line ends in a newline, so the styled part always starts on a second line.
        // isImmediate picks which pair of Korean strings is used.
        DravonixText(
            text = buildAnnotatedString {
                if (isImmediate) {
                    append("지금 해지하면\n")
                } else {
                    append("지금 멤버십을 해지하면\n")
                }
                // Copies the sh1sb20 span style and adds the gradient brush. The second line keeps
                // the same font as the base style but is painted with the gradient instead of
                // g100.
                withStyle(DravonixFont.sh1sb20.toSpanStyle().copy(brush = DravonixColor.gradient)) {
                    if (isImmediate) {
                        append("모든 혜택을 이용하실 수 없어요!")
                    } else {
                        append("다음 이용기간 부터 적용됩니다.")
                    }
                }
            },
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
        // For deferred cancellation, adds a caption and the plan pill, each after a 12dp gap.
        if (!isImmediate) {
            VerticalSpacer(12.dp)
            DravonixText(
                text = "이번 이용기간",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
            )
            VerticalSpacer(12.dp)
            // A 100dp corner radius on a short box gives a fully rounded pill. The padding is
            // slightly uneven (28/27 at the sides, 6/8 at top and bottom).
            Box(
                modifier = Modifier
                    .background(
                        color = DravonixColor.g10,
                        shape = RoundedCornerShape(100.dp),
                    )
                    .padding(
                        start = 28.dp,
                        top = 6.dp,
                        end = 27.dp,
                        bottom = 8.dp,
                    )
            ) {
                DravonixText(
                    text = planName,
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100,
                )
            }
        }
    }
}

/**
 * Fixed list of eleven benefit cards, each with a title, a description, an image, a background
 * colour and a shadow colour. It takes no parameters, so the same cards appear whatever the plan
 * or cancellation mode. Each card is followed by a 20dp spacer, except the last, which gets 32dp.
 */
@Composable
fun DescriptionCardList() {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Titles and descriptions use embedded newlines to split into two lines. Colours are
        // hard-coded ARGB values with full alpha, not theme colours.
        DescriptionCard(
            title = "신상마켓\nPC 버전 무제한 이용",
            desc = "넓은 PC 화면으로 디테일까지 꼼꼼하게\n확인하고, 상품을 더 빠르게 찾아보세요.",
            imgId = R.drawable.img_content_pc,
            bgColor = Color(0xFFDFE47A),
            shadowColor = Color(0xFF535601),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "제한없는 비즈톡\n신상톡 플러스",
            desc = "횟수 제한 없이 편하게 재고문의하고\n주문부터 포장 완료까지 확인해보세요.",
            imgId = R.drawable.img_content_ssmtalk,
            bgColor = Color(0xFFB7D785),
            shadowColor = Color(0xFF223700),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "찜 상품\n폴더 관리 & 공유",
            desc = "뒤죽박죽 찜 리스트, 폴더로 깔끔하게\n정리하고 매장 직원과 바로 공유하세요.",
            imgId = R.drawable.img_content_zzim,
            bgColor = Color(0xFFA7DEED),
            shadowColor = Color(0xFF004F7A),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "신뢰도를 높이는\n멤버십 전용 배지",
            desc = "주문내역과 신상톡에서 부착되는\n인증 배지로 거래처에게 신뢰를 높여드려요.",
            imgId = R.drawable.img_content_badge,
            bgColor = Color(0xFFBCCDFB),
            shadowColor = Color(0xFF002896),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "사진 한 장으로\n원하는 상품 찾는 신상렌즈",
            desc = "이미지 업로드로 3초 만에\n상품과 도매 매장을 찾아드려요.",
            imgId = R.drawable.img_content_ssmlens,
            bgColor = Color(0xFFF2CAF1),
            shadowColor = Color(0xFFA600A2),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "비슷한 상품 비교를 마음껏\n유사한 상품 찾기",
            desc = "지금 본 상품과 비슷한 디자인,\n가격대를 한눈에 비교하세요.",
            imgId = R.drawable.img_content_simliar,
            bgColor = Color(0xFFF0DF89),
            shadowColor = Color(0xFF803700),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "이 상품 신마에 있을까?\n크롬 익스텐션으로 해결",
            desc = "웹서핑 중 발견한 상품, 클릭 한 번으로\n신마에서 바로 검색하세요.",
            imgId = R.drawable.img_content_chrome,
            bgColor = Color(0xFFFFD6B6),
            shadowColor = Color(0xFFB73100),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "세일 탭 무제한\n세일 상품 365일 확인",
            desc = "3일만 열리던 세일, 이제 세일 탭에서\n경쟁력 있는 상품을 매일 만나보세요.",
            imgId = R.drawable.img_content_sale,
            bgColor = Color(0xFFB7D785),
            shadowColor = Color(0xFF223700),
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "신상초이스 이미지\n무료 다운로드",
            desc = "촬영비 걱정 끝. 전문가가 촬영한\n고화질 사진을 무료 다운로드하세요.",
            imgId = R.drawable.img_content_ssmchoice,
            bgColor = Color(0xFF81D5B4),
            shadowColor = Color(0xFF0F452E),
        )

        VerticalSpacer(20.dp)

        // This card and the next are the only ones with a label. Both carry the same footnote
        // text, since the two benefits are offered as a choice of one.
        DescriptionCard(
            title = "매월 16,500원 상당의\n직원 구독을 0원에",
            desc = "필수 고정비 절감. 직원 1명까지\n무료 이용하여 효율적으로 업무해보세요.",
            imgId = R.drawable.img_content_staff,
            bgColor = Color(0xFFA7DEED),
            shadowColor = Color(0xFF004F7A),
            label = "* 직원 구독과 신상배송 쿠폰 중 내 매장에 필요한 혜택 택1 가능",
        )

        VerticalSpacer(20.dp)

        DescriptionCard(
            title = "매월 1만원 이상\n신상배송 비용 절약",
            desc = "1인 사장님께 강력 추천. 매월 신상배송\n무료 쿠폰 3장으로 실속있게 사입하세요.",
            imgId = R.drawable.img_content_ssmcoupon,
            bgColor = Color(0xFFF0DF89),
            shadowColor = Color(0xFF803700),
            label = "* 직원 구독과 신상배송 쿠폰 중 내 매장에 필요한 혜택 택1 가능",
        )

        // A larger bottom gap after the last card instead of the 20dp used between cards.
        VerticalSpacer(32.dp)
    }
}
