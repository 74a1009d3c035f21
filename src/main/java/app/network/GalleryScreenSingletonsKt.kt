package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

// Top bar content of the OCR gallery screen
internal val galleryTopBarContent: @Composable ColumnScope.() -> Unit = {
    DravonixTopBar(
        title = "장끼 등록하기",
    )
}
