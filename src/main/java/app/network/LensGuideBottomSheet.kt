package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The lens guide sheet's content: a close action and the start-lens action. */
@Composable
fun LensGuideBottomSheet(
    onDismiss: () -> Unit,
    onLensStartClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        BasicText(text = "LensGuideBottomSheet.close", modifier = Modifier.clickable(onClick = onDismiss))
        BasicText(text = "LensGuideBottomSheet", modifier = Modifier.padding(vertical = 16.dp))
        BasicText(text = "LensGuideBottomSheet.start", modifier = Modifier.clickable(onClick = onLensStartClick))
    }
}
