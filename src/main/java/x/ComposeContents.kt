package x

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The Compose part of a seller order row (DomeOrderListSTOItemViewHolder). It takes no parameters and no
 * file tells what it draws, so it shows its own name.
 */
@Composable
fun ComposeContents() {
    Text("ComposeContents")
}
