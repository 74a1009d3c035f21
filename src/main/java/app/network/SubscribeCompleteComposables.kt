/*
 * Builds the sign-up completion screen from a PaymentPlanState: a title, a sentence that starts
 * with the plan name, a rounded info panel and a closing image, stacked top to bottom in one
 * ConstraintLayout. The info panel is a nested ConstraintLayout that sets two label/value columns
 * on either side of a thin vertical divider. The two private helpers give every label one style
 * and every value another, so both columns look the same.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ContentCompose(
    modifier: Modifier,
    state: PaymentPlanState,
) = ConstraintLayout(
    modifier = modifier,
) {
    // Each reference is bound to exactly one child through constrainAs; the vertical order comes
    // only from each child's top link to the one above it.
    val (titleText, contentText, infoPanel, image) = createRefs()

    DravonixText(
        text = "가입이 완료되었습니다!",
        style = DravonixFont.H2sb24,
        color = DravonixColor.G100,
        modifier = Modifier.constrainAs(titleText) {
            top.linkTo(parent.top)
        },
    )

    DravonixText(
        text = buildAnnotatedString {
            // Only the plan name gets the gradient brush; the rest of the sentence uses the Sh2r18
            // font passed to DravonixText.
            withStyle(
                style = DravonixFont.Sh2sb18.toSpanStyle()
                    .copy(brush = DravonixColor.Gradient)
            ) {
                // The plan name is appended inside the styled span, so the gradient covers only
                // the name and not the sentence that follows.
                append(state.planName)
            }
            append(" 플랜 신상 멤버십 1달 이용이 시작되었습니다.")
        },
        style = DravonixFont.Sh2r18,
        color = DravonixColor.G100,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(contentText) {
                // Stacked 8dp below the title; fillMaxWidth lets the sentence wrap across the full
                // width.
                top.linkTo(titleText.bottom, 8.dp)
            },
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(infoPanel) {
                // Modifier order matters here: background comes after constrainAs and before
                // padding, so the rounded grey shape covers the 16dp padding and the columns sit
                // 16dp inside it.
                top.linkTo(contentText.bottom, 16.dp)
            }
            .background(
                color = DravonixColor.G10,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp)
    ) {
        // These references belong to the inner layout only; parent here means the info panel, not
        // the outer screen.
        val (leftContainer, divider, rightContainer) = createRefs()

        Column(
            modifier = Modifier.constrainAs(leftContainer) {
                start.linkTo(parent.start)
                end.linkTo(divider.start)
                top.linkTo(parent.top)
                // Left column, divider and right column link to one another from parent start to
                // parent end, so the two fillToConstraints columns share the width left over
                // beside the 1dp divider.
                width = Dimension.fillToConstraints
            }
        ) {
            InfoTitleTextCompose(Modifier, "카드 번호")
            InfoContentTextCompose(Modifier, state.cardId)
            InfoTitleTextCompose(Modifier, "다음 결제일")
            InfoContentTextCompose(Modifier, state.nextPaymentId)

        }


        Divider(
            modifier = Modifier
                .height(32.dp)
                .width(1.dp)
                .constrainAs(divider) {
                    start.linkTo(leftContainer.end)
                    end.linkTo(rightContainer.start)
                    // The fixed 32dp divider is placed between the left column's top and the right
                    // column's bottom, so it is centred within that span rather than stretched.
                    top.linkTo(leftContainer.top)
                    bottom.linkTo(rightContainer.bottom)
                },
            color = DravonixColor.G40
        )

        Column(
            modifier = Modifier.constrainAs(rightContainer) {
                start.linkTo(divider.end)
                end.linkTo(parent.end)
                top.linkTo(leftContainer.top)
                width = Dimension.fillToConstraints
            }
        ) {
            InfoTitleTextCompose(Modifier, "회원 정보")
            InfoContentTextCompose(Modifier, state.nickName)

            InfoTitleTextCompose(Modifier, "이메일")
            InfoContentTextCompose(Modifier, state.email)

        }
    }

    // Anchored both below the panel and to the parent bottom, so the image is centred in the space
    // that remains.
    Image(
        painter = painterResource(id = R.drawable.img_mbsjoin_266),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(image) {
                top.linkTo(infoPanel.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        contentScale = ContentScale.FillWidth
    )

}

/**
 * Label style for the info panel: regular weight in the lighter grey.
 */
@Composable
private fun InfoTitleTextCompose(modifier: Modifier, text: String)  = DravonixText(
    text = text,
    style = DravonixFont.B2r14,
    color = DravonixColor.G70,
    modifier = modifier
)

/**
 * Value style: semibold in the darker grey, start-aligned beneath its label.
 */
@Composable
private fun InfoContentTextCompose(modifier: Modifier, text: String) = DravonixText(
    text = text,
    style = DravonixFont.B2sb14,
    color = DravonixColor.G100,
    textAlign = TextAlign.Start,
    modifier = modifier
)
