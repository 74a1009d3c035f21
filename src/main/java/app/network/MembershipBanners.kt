package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/** The image search's floating banner for a member without the membership: the free searches left and the join offer. */
@Composable
fun JoinMembershipFloatingBanner(title: String, subtitle: String, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(DravonixColor.primary01)
            .rippleClickable(onClick = onClick)
            .padding(16.dp),
    ) {
        DravonixText(text = title, style = DravonixFont.b3sb13, color = DravonixColor.primary04)
        DravonixText(text = subtitle, style = DravonixFont.b4r12, color = DravonixColor.primary04)
    }
}

/** The image search's banner once the free searches are used up: the join offer. */
@Composable
fun MembershipExhaustedBanner(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(modifier = modifier.background(DravonixColor.g10).rippleClickable(onClick = onClick).padding(16.dp)) {
        DravonixText(text = stringResource(R.string.loc_sinsanglens_37), style = DravonixFont.b3sb13)
    }
}
