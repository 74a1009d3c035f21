/*
 * Bound, one-argument function reference that forwards each TextFieldValue it receives to
 * updateMessage on the ChatViewModel receiver. This lets it be passed wherever a (TextFieldValue)
 * -> Any? callback is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateMessageRef(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, ChatViewModel::class.java, "updateMessage", "updateMessage(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0),
    (TextFieldValue) -> Any? {
    fun updateMessage(textFieldValue: TextFieldValue) {
        (receiver as ChatViewModel).updateMessage(textFieldValue)
    }

    override fun invoke(textFieldValue: TextFieldValue) {
        updateMessage(textFieldValue)
    }
}
