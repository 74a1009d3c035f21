/*
 * Shows a titled section where the user picks Knit or Woven; the caller passes the current choice
 * in and gets each tap back through onSelect, so it owns the state.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

@Composable
fun WeavePane(status: UploadStatus, onSelect: (UploadStatus) -> Unit) { 
    // The section's content lambda receives padding values and applies them to the row.
    ActionButtonKt2.ChoiceSection("제직 방식 설정", false, "등록하는 상품의 제직방식을 선택해 주세요. 해외 통관에 쓰이는 정보입니다.", { it ->
        Row(Modifier.fillMaxWidth().padding(it), horizontalArrangement = Arrangement.spacedBy(space = 8.dp), verticalAlignment = Alignment.Top) {
            // Equal weights split the row evenly; a chip looks selected only when status equals
            // its own value, so any other status highlights neither.
            chipOutlineSquareLarge01(onClick = { onSelect(UploadStatus.Knit) }, text = UploadStatus.Knit.text, modifier = Modifier.weight(1f), isClicked = (status == UploadStatus.Knit), textAlign = TextAlign.Center)
            chipOutlineSquareLarge01(onClick = { onSelect(UploadStatus.Woven) }, text = UploadStatus.Woven.text, modifier = Modifier.weight(1f), isClicked = (status == UploadStatus.Woven), textAlign = TextAlign.Center)
        }
    })
}
