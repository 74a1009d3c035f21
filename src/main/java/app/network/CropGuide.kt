package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The credit OCR crop guide sheet's content: a close action and the drop-photo action. */
@Composable
fun CropGuide(
    onDismiss: () -> Unit,
    onDropPhoto: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        BasicText(text = "CropGuide.close", modifier = Modifier.clickable(onClick = onDismiss))
        BasicText(text = "CropGuide", modifier = Modifier.padding(vertical = 16.dp))
        BasicText(text = "CropGuide.dropPhoto", modifier = Modifier.clickable(onClick = onDropPhoto))
    }
}
