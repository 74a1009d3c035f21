/*
 * Semantics block that sets a node's content type to Password, letting autofill services treat the
 * field as a password.
 */
package app.network

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

private object PasswordSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentType = ContentType.Password
    }
}
