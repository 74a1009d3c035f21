/*
 * Sends only the text of the captured TextFieldValue into the fragment's events flow, dropping
 * selection and composition. Emitting may suspend, so this runs inside a coroutine.
 */
package app.network

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class TextChangeEmitter(
    private val fragment: RecentInputFragment,
    private val value: TextFieldValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.events.emit(value.text)
    }
}
