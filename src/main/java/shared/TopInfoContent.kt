package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The top row of a goods list: its title, the line under it and how many goods follow
 * (SomeZzimTogetherGoodsTopInfoViewHolder shows it above the goods that were zzimmed together).
 */
@Composable
fun TopInfoContent(labelTitle: String, labelSubTitle: String, totalCount: Int) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = labelTitle)
        Text(text = labelSubTitle)
        Text(text = totalCount.toString())
    }
}
