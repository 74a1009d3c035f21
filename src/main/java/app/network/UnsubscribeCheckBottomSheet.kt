/*
 * Renders a bottom sheet asking whether to cancel a membership, showing a highlighted title, the
 * membership name, a notice about when benefits end, and two buttons. All content comes from
 * parameters. isImmediate picks between an immediate-end notice and one quoting endDate, and
 * membershipName fills a formatted string resource. The callbacks are passed straight through.
 * Dismissing the sheet itself goes to onDismiss, while the buttons call only onUnsubscribeClick or
 * onKeepClick, so closing the sheet after a choice is left to the caller.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 멤버십 해지하기 bottom sheet
 */
@Composable
fun UnsubscribeCheckBottomSheet(
    isImmediate: Boolean = false,
    endDate: String = "",
    membershipName: String = "",
    onKeepClick: () -> Unit = { },
    onUnsubscribeClick: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {

    BottomSheet(
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(DravonixColor.primary04)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            VerticalSpacer(4.dp)
            Image(
                painter = painterResource(MembershipResourceIds.MembershipDrawableIds.img_membership4_110),
                contentDescription = null
            )
            VerticalSpacer(8.dp)
            val title = "신상플러스 멤버십을\n해지하실 건가요?"
            DravonixText(
                // "해지" is highlighted in the primary color
                text = buildAnnotatedString {
                        // The title is split into three spans around the first "해지". Here the word
                        // starts at index 11, so the pieces are substring(0, 11), the styled
                        // substring(11, 13) and substring(13). The title must contain "해지",
                        // because otherwise indexOf returns -1 and substring(0, -1) throws.
                        append(title.substring(0, title.indexOf("해지")))
                        withStyle(
                            style = DravonixFont.sh2sb18.copy(color = DravonixColor.primary01).toSpanStyle()
                        ) {
                            // The end index adds 2, the length of "해지", so only that word gets the
                            // primary01 span.
                            append(title.substring(title.indexOf("해지"), title.indexOf("해지") + 2))
                        }
                        append(title.substring(title.indexOf("해지") + 2))
                    },
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(12.dp)
            // membershipName is passed as the format argument of loc_retailmembership_68.
            DravonixText(
                text = stringResource(ResourceIds.StringIds.loc_retailmembership_68, membershipName),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g80
            )
            VerticalSpacer(4.dp)
            // When isImmediate is false, endDate is inserted as given before "일까지", with no
            // formatting applied here.
            DravonixText(
                text = if (isImmediate) "해지 신청시,멤버십 혜택이 즉시 종료됩니다!" else "${endDate}일까지 멤버십 혜택 이용 후 해지 됩니다.",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(24.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // In this Row the outline button takes half of the available width. The filled
                // button's fillMaxWidth(1f) then takes what remains after the 8dp spacer, so the
                // filled button ends up 8dp narrower than the outline one.
                btnOutlineLarge06(
                    text = stringResource(ResourceIds.StringIds.loc_retailmembership_78),
                    onClick = onUnsubscribeClick,
                    modifier = Modifier.fillMaxWidth(0.5f)
                )
                HorizontalSpacer(8.dp)
                btnFilledLarge01(
                    text = stringResource(ResourceIds.StringIds.loc_retailmembership_79),
                    onClick = onKeepClick,
                    modifier = Modifier.fillMaxWidth(1f)
                )

            }
            VerticalSpacer(12.dp)
        }
    }

}
