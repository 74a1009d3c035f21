/*
 * Wraps a string state as composable column content. It lays out a padded column holding a
 * four-line text area that shows the state's value and writes each edit straight back into that
 * same state, so whoever owns the state sees the text as it is typed.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.textArea01

class AutoInputBottomSheetContent2(
    private val state: MutableState<String>
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            textArea01(
                modifier = Modifier.fillMaxWidth(),
                lines = 4,
                value = state.value,
                setValue = remember { { value: String -> state.value = value } },
                placeholder = "자세한 정보를 입력할수록 상품 판매에 도움이 됩니다."
            )
        }
    }
}
