/*
 * Immutable snapshot of a survey screen. It holds visibility, survey type, an enabled flag, title,
 * message, options and footer, plus callbacks for typed text, index selection, submit, skip and
 * dismiss. Every callback defaults to a function that does nothing, so a default state can be
 * rendered without wiring any handlers.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class SurveyScreenState(
    val isVisible: Boolean = false,
    val type: SurveyType = SurveyType.CHECK,
    val isEnabled: Boolean = false,
    val title: String = "",
    val message: String = "",
    val options: ImmutableList<SurveyOption> = ItemVector.empty(),
    val footer: String = "",
    val onWrite: (String) -> Unit = Companion::ignoreText,
    val onIndexSelected: (Int) -> Unit = {},
    val onSubmit: () -> Unit = Companion::noOpSubmit,
    val onSkip: () -> Unit = Companion::noOpSkip,
    val onDismiss: () -> Unit = Companion::noOpDismiss
) {
    override fun toString(): String =
        "eYl(onTransact=$isVisible, RemoteActionCompatParcelizer=$type, asBinder=$isEnabled, read=$title, " +
            "asInterface=$message, onConnectionFailed=$options, IconCompatParcelizer=$footer, " +
            "onConnected=$onWrite, write=$onIndexSelected, onConnectionSuspended=$onSubmit, " +
            "MediaBrowserCompatCustomActionResultReceiver=$onSkip, setInternalConnectionCallback=$onDismiss)"

    // Data class equality includes the callback properties, so copies that differ only in a
    // handler are not equal.
    companion object {
        private fun ignoreText(text: String) {}
        private fun noOpSubmit() {}
        private fun noOpSkip() {}
        private fun noOpDismiss() {}
    }
}
