package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/** The member's round 44dp profile image on the my page; a tap runs [onClick]. */
@Composable
internal fun ProfileImage(imageUrl: String, onClick: () -> Unit) {
    DravonixPlaceholderImage(
        imageUrl = imageUrl,
        shape = CircleShape,
        placeholderState = PlaceholderState.STORE,
        placeholderColorState = PlaceholderColorState.GRAY,
        modifier = Modifier.size(44.dp).clip(CircleShape).clickable(onClick = onClick),
    )
}

/** The Sinsang Cash row of the my page: the balance, or nothing while [isCheckSinsangCash] (still checking). */
@Composable
internal fun CashInfo(richCashBalance: Long, isCheckSinsangCash: Boolean, onClick: () -> Unit) {
    MyPageMoneyRow(R.drawable.ic_scash, stringResource(R.string.dome_my_page_sinsang_cash), if (isCheckSinsangCash) "" else AppUtils.formatNumber(richCashBalance), onClick)
}

/** The Sinsang Pay row of the my page; [richPayBalance] draws its label in bold. */
@Composable
internal fun PayInfo(richPayBalance: Boolean, onClick: () -> Unit) {
    MyPageMoneyRow(R.drawable.ic_spay, stringResource(R.string.dome_my_page_sinsang_pay), "", onClick, richPayBalance)
}

@Composable
private fun MyPageMoneyRow(iconRes: Int, label: String, value: String, onClick: () -> Unit, isBold: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().height(60.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(iconRes, 24.dp, Modifier, DravonixColor.primary05)
        HorizontalSpacer(width = 4.dp)
        DravonixText(text = label, style = if (isBold) DravonixFont.b2sb14 else DravonixFont.b2r14, color = DravonixColor.primary05, modifier = Modifier.weight(1f))
        if (value.isNotEmpty()) {
            DravonixText(text = value, style = DravonixFont.b2sb14, color = DravonixColor.primary05)
        }
        Icon(net.dravonix.designsystem.R.drawable.ic_arrow_right, 16.dp, Modifier.padding(start = 4.dp), DravonixColor.primary05)
    }
}

/** One of the my page's shortcut buttons: an icon over its label on a rounded card, with the new badge when [isNew]. */
@Composable
internal fun MyPageTopButton(modifier: Modifier, isNew: Boolean, iconRes: Int, text: String, onClick: () -> Unit) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).background(DravonixColor.g10).clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Icon(iconRes, 24.dp, Modifier, DravonixColor.g100)
            if (isNew) Icon(net.dravonix.designsystem.R.drawable.ic_new_m, 16.dp)
        }
        VerticalSpacer(height = 4.dp)
        DravonixText(text = text, style = DravonixFont.b3r13, color = DravonixColor.g100)
    }
}
