/*
 * Renders a section listing social media accounts in a two-column grid, with a disclaimer text
 * below it. SocialMedia stacks Accounts and Disclaimer in one column and applies 16dp horizontal
 * padding to both. Accounts drops entries of type NONE and passes each remaining one to Account.
 * Account shows the type's logo and the underlined user id, and a tap on the id calls
 * ToastUtil.showToast and copies the id to the clipboard. The only inputs are the passed list and
 * the current Android context.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.uimodel.SocialMediaAccountModel
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import app.network.ResourceIds2
import app.network.ToastUtil

@Composable
fun SocialMedia(
    list: List<SocialMediaAccountModel>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Accounts(list = list)
        VerticalSpacer(12.dp)
        Disclaimer()
    }
}

@Composable
private fun Accounts(
    list: List<SocialMediaAccountModel>,
    modifier: Modifier = Modifier
) {
    VerticalGrid(
        modifier = modifier.fillMaxWidth(),
        columns = 2,
        horizontalSpacing = 4.dp,
        verticalSpacing = 4.dp,
    ) {
        // NONE entries are removed before layout, so they take no grid cell. For example, three
        // accounts with one NONE give two cells, which fill a single row of the two-column grid.
        list
            .filter { it.type != SocialMediaAccountModel.Type.NONE }
            .forEach { account ->
                Account(account)
            }
    }
}

@Composable
private fun Account(account: SocialMediaAccountModel, modifier: Modifier = Modifier) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext.current cannot be read.
    val currentContext = LocalContext.current
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The logo is nullable and force-unwrapped, so every type that reaches this point must
        // have a logo or composition throws.
        Image(
            painterResource(id = account.type.logo!!),
            contentDescription = ""
        )
        HorizontalSpacer(8.dp)
        // A single line with ellipsis keeps a long user id from growing the fixed 40dp row. The
        // full id is still what gets copied.
        DravonixText(
            text = account.userid,
            style = DravonixFont.b2r14.copy(
                textDecoration = TextDecoration.Underline
            ),
            color = DravonixColor.G80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.noRippleClickable {
                ToastUtil.showToast(ResourceIds2.StringIds.loc_text_2902)
                CommonUtil.clipboardCopy(currentContext, account.userid)
            }
        )
    }
}

@Composable
private fun Disclaimer(modifier: Modifier = Modifier) {
    // The string resource passes through AppUtils.formatText before it is shown. The line height
    // is set explicitly with getTu.
    DravonixText(
        text = AppUtils.formatText(stringResource(id = ResourceIds2.StringIds.loc_thunder_69)),
        style = DravonixFont.b3r13.copy(
            lineHeight = 20.getTu()
        ),
        modifier = modifier,
        color = DravonixColor.G60,
    )
}

@Preview
@Composable
private fun SocialMediaPreview() {
    AppTheme {

    }
}
