/*
 * Runs the given callback on every link click, whichever annotation was clicked.
 */
package app.network

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ActionLinkListener(private val action: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = action()
}
