package app.network

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The detail-size input of goods upload, written from its caller (DomeUploadDetailSizeActivity): one row per size and
 * measured part (a value of -1.0 shows empty), a typed number goes to [onSizeValueChange], the button to [onNextClick].
 */
@Composable
fun DomeUploadDetailSizeContent(
    isLoading: Boolean,
    categoryName: String,
    detailSizeInfos: List<DetailSize>,
    onSizeValueChange: (DetailSize, Double) -> Unit,
    onNextClick: () -> Unit,
) {
    val back = LocalOnBackPressedDispatcherOwner.current
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(onBackClick = { back?.onBackPressedDispatcher?.onBackPressed() }, title = categoryName)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(detailSizeInfos) { info ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DravonixText(text = "${info.size} ${info.desc}", style = DravonixFont.b2r14, color = DravonixColor.g100,
                        modifier = Modifier.weight(1f))
                    BasicTextField(
                        value = if (info.value < 0.0) "" else info.value.toString(),
                        onValueChange = { text -> text.toDoubleOrNull()?.let { onSizeValueChange(info, it) } },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
        btnFilledLarge01(text = "입력 완료", onClick = onNextClick, modifier = Modifier.fillMaxWidth().padding(16.dp), loading = isLoading)
    }
}
