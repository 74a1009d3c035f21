/*
 * Shows a bottom sheet that explains one membership benefit, chosen by a BenefitType2 value.
 * Inside a padded column it stacks a centered headline with one highlighted phrase, an image, and
 * smaller body text. Each of the three pieces chooses its content with its own when over the type.
 * When the type has no entry there, that piece returns before drawing anything, so the slot stays
 * empty. TYPE_PC_USE, for example, gets a headline and an image but no body text.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BenefitInfoBottomSheetCompose(
    type: BenefitType2,
    onDismiss: () -> Unit = {},
) {
    // The sheet title is the same string resource for every benefit type; only the content below
    // it varies.
    val BsTitle = stringResource(ResourceIds2.StringIds.loc_text_3085)

    // Both the close button and the dismiss request call onDismiss, which by default does nothing.
    BottomSheet(
        title = BsTitle,
        onClickClose = onDismiss,
        onDismissRequest = onDismiss,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The order of these calls sets the top-to-bottom order. A child that returns
                // early emits nothing, and spacedBy adds its 16dp gap only between children that
                // are actually emitted.
                Description(type)
                BenefitImage(type)
                SubDescription(type)
            }
        }
    )
}

@Composable private fun Description(type: BenefitType2) {
    // Each case builds an annotated string from plain lead-in text ending in a newline, then a
    // phrase wrapped in a SpanStyle that recolors only that phrase.
    val description = when (type) {
        BenefitType2.TYPE_PC_USE -> {
         buildAnnotatedString {
             append("더 큰 화면으로 편하게\n")
             withStyle(SpanStyle(color = Color(0xFF322CDD))) {
                 append("신상마켓 웹사이트 무제한 이용")
             }
         }
        }
        BenefitType2.TYPE_MBS_BADGE -> {
            buildAnnotatedString {
                append("비즈니스 신뢰도를 높이는\n")
                withStyle(SpanStyle(color = Color(0xFF16A6FF))) {
                    append("멤버십 전용 배지")
                }
            }
        }
        // Here the lead-in is split over two appends, so the colored phrase follows a space at the
        // end of the second line instead of starting a line of its own.
        BenefitType2.TYPE_SINSANG_TALK_PLUS -> {
            buildAnnotatedString {
                append("도매 사장님과 무제한 소통,\n")
                append("비즈니스의 모든 순간 ")
                withStyle(SpanStyle(color = Color(0xFF322CDD))) {
                    append("신상톡 플러스")
                }
            }
        }
        BenefitType2.TYPE_SIMILAR_GOODS -> {
            buildAnnotatedString {
                append("비슷한 상품 비교를 마음껏\n")
                withStyle(SpanStyle(color = Color(0xFF322CDD))) {
                    append("유사한 상품 찾기")
                }
            }
        }
        // Other benefit types show no description
        else -> return
    }
    // Reached only for the four types handled above; the headline is centered across the full
    // width.
    DravonixText(
        text = description,
        style = DravonixFont.sh2sb18,
        color = DravonixColor.g100,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
fun BenefitImage(type: BenefitType2, modifier: Modifier = Modifier) {
    // Maps each of the same four types to its image resource; any other type returns without
    // drawing.
    val imageId = when (type) {
        BenefitType2.TYPE_PC_USE -> MembershipResources.ImageIds.img_ssplusguide_pc
        BenefitType2.TYPE_MBS_BADGE -> MembershipResources.ImageIds.img_ssplusguide_badge
        BenefitType2.TYPE_SINSANG_TALK_PLUS -> MembershipResources.ImageIds.img_ssplusguide_sstalk
        BenefitType2.TYPE_SIMILAR_GOODS -> MembershipResources.ImageIds.img_ssplusguide_similar
        else -> return
    }
    DrawableImage(imageId, null, modifier)
}

@Composable
fun SubDescription(type: BenefitType2, modifier: Modifier = Modifier) {
    // Only three types have body text, and TYPE_PC_USE falls to else like any unlisted type. The
    // line breaks inside these strings are literal newlines.
    val description = when (type) {
        BenefitType2.TYPE_MBS_BADGE -> {
            "멤버십 배지가 신뢰를 쌓아드려요.\n신상톡과 주문내역에서 멤버십 배지가 표시됩니다."
        }
        BenefitType2.TYPE_SINSANG_TALK_PLUS -> {
            "재고 문의 횟수 제한 없이 마음껏 대화하고, 도매홈에서 원하는 사장님께 바로 신상톡을 보낼 수 있어요.\n어떤 내용으로든 자유롭게 채팅을 시작해 보세요."
        }
        BenefitType2.TYPE_SIMILAR_GOODS -> {
            "마음에 드는 상품을 찾았다면,\n비슷한 상품들도 한 번에 확인하세요."
        }
        else -> return
    }
    // Unlike the headline, this text uses the caller's modifier and default alignment; the sheet
    // passes none, so it gets a plain Modifier.
    DravonixText(
        text = description,
        style = DravonixFont.b2r14,
        modifier = modifier,
        color = DravonixColor.g80
    )
}
