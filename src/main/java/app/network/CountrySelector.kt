package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as LocR
import net.dravonix.designsystem.component.Dropdown
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 국가 선택 드롭다운.
 * 텍스트가 비어 있으면 기본 문구를 표시하고, 클릭 시 [onClick] 을 호출.
 */
@Composable
public fun CountrySelector(
    text: String,                   // 현재 선택된 국가의 표시 텍스트
    onClick: () -> Unit,            // 클릭 콜백
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes and places the Box, and the dropdown always stretches to fill
    // the Box's width.
    Box(modifier = modifier) {
        // An empty text shows the resource placeholder instead, so the dropdown never renders
        // blank.
        Dropdown(
            value = text.ifEmpty { stringResource(LocR.string.loc_jennie_5) },
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_global,
            iconTint = DravonixColor.primary05,
        )
    }
}
