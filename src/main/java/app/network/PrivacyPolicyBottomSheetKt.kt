/*
 * Shows the privacy-policy bottom sheet with agree and disagree buttons. Inside the sheet, the
 * body text is shown with the link string styled bold and underlined. A tap on that text checks
 * for the string annotation and, if one is there, calls onLinkClick. If the link string isn't
 * found in the body, the body is shown as plain text and nothing in it can be clicked. Closing the
 * sheet counts the same as disagreeing.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.CommonClickableText

@Composable
internal fun PrivacyPolicyBottomSheet(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onLinkClick: () -> Unit
) {
    // Both the disagree button and the close button call onDisagree, so dismissing the sheet is
    // handled the same way as refusing.
    BottomSheet(
        desc = stringResource(id = R.string.inner_loc_cnaos_04),
        agreeBtnText = stringResource(id = R.string.inner_loc_cnaos_05),
        onAgree = onAgree,
        notAgreeBtnText = stringResource(id = R.string.inner_loc_cnaos_01),
        onNotAgree = onDisagree,
        onCloseBtnClick = onDisagree,
        codeIndexing = true,
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04),
        content = {
            val text = stringResource(id = R.string.inner_loc_cnaos_02)
            val link = stringResource(id = R.string.inner_loc_cnaos_03)
            val hasClickableText = text.contains(link)
            if (hasClickableText) {
                // Only the first occurrence of the link is styled, because the contains check
                // above guarantees indexOf here is not -1.
                val startIndex = text.indexOf(link)
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = DravonixFont.b2r14.toSpanStyle().copy(color = DravonixColor.g80)
                    ) {
                        // The text before the link keeps the regular 14 style in g80.
                        append(text.substring(0, startIndex))
                    }
                    // Starts the tagged range that the click handler searches for at the tapped
                    // offset.
                    pushStringAnnotation(
                        tag = "CHINA_PRIVACY_POLICY",
                        annotation = "CHINA_PRIVACY_POLICY"
                    )
                    withStyle(
                        DravonixFont.b2sb14.toSpanStyle().copy(
                            color = DravonixColor.g100,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        // Here length is the builder's current length, which equals startIndex
                        // after the prefix is appended. For example, with text "Read the policy
                        // now" and link "policy", startIndex and length are both 9, so this
                        // appends characters 9 to 15.
                        append(text.substring(startIndex, length + link.length))
                    }
                    withStyle(
                        style = DravonixFont.b2r14.toSpanStyle().copy(color = DravonixColor.g80)
                    ) {
                        // The text after the link goes back to the regular style.
                        append(text.substring(startIndex + link.length))
                    }
                }
                // getStringAnnotations returns the tagged ranges that cover the tapped offset.
                // onLinkClick runs only when at least one range is found, so taps elsewhere do
                // nothing.
                CommonClickableText(
                    title = annotatedString,
                    modifier = Modifier.padding(top = 4.dp, end = 16.dp, start = 16.dp, bottom = 16.dp),
                    onClicked = { offset ->
                        annotatedString
                            .getStringAnnotations(tag = "CHINA_PRIVACY_POLICY", start = offset, end = offset)
                            .firstOrNull()
                            ?.let { onLinkClick() }
                    }
                )
            } else {
                // Fallback when the link string isn't inside the body text. It uses the same
                // style, color and padding but has no click handling.
                DravonixText(
                    text = stringResource(id = R.string.inner_loc_cnaos_02),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80,
                    modifier = Modifier.padding(top = 4.dp, end = 16.dp, start = 16.dp, bottom = 16.dp)
                )
            }
        },
    )
}
