package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The upload's completeness bar (DomeUploadInputPerfectionFragment's content): the score against the most
 * the inputs can earn, and a mark once every input is filled. Written from its caller: PerfectionScoreContent.kt
 * holds the bar of another version (percent, remaining count, wave), whose progress box no file holds.
 */
@Composable
fun DomeUploadInputPerfectionContent(score: Int, maxScore: Int, inputComplete: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        LinearProgressIndicator(
            progress = { if (maxScore > 0) score.toFloat() / maxScore else 0f },
            modifier = Modifier.weight(1f),
        )
        Text(if (inputComplete) "$score / $maxScore ✓" else "$score / $maxScore")
    }
}
