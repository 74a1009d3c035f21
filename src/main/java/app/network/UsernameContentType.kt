/*
 * Marks a semantics node as a username field, so autofill services can offer stored usernames for
 * it.
 */
package app.network

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

class UsernameContentType : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentType = ContentType.Username
    }
}
