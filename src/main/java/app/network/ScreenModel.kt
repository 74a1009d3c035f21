/*
 * Holds the screen's immutable state, and its defaults describe a loading, empty, non-exchange
 * screen. Its methods derive display values from that state. Both title methods give the typed
 * text for an "other" choice, a resolved label for other choices, and empty text when nothing is
 * chosen.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ScreenModel(
    val status: Status2 = Status2.Loading,
    val isReadOnly: Boolean = false,
    val exchangeAction: ExchangeAction2? = null,
    val playlists: ImmutableList<Playlist2> = Defaults.emptyList(),
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val label: String = "",
    val hint: String = "",
    val placeholder: String = "",
    val message: String = "",
    val note: String = "",
    val returnLabel: String = "",
    val summary: String = "",
    val claimType: ClaimType = ClaimType.NONE,
    val link: Link2 = Link2(),
    val selection: ExchangeRequestSelectionUiModel = ExchangeRequestSelectionUiModel(),
    val requestState: ExchangeRequestState = ExchangeRequestState(),
    val isEnabled: Boolean = false
) {
    /**
     * Searches the tracks of every playlist in order, so if several tracks are marked, only the
     * earliest one is returned; null if none is marked.
     */
    fun selectedTrack(): TrackInfo? = playlists
        .flatMap { it.tracks }
        .firstOrNull { it.isSelected }

    // The "other" choice shows the typed text, any other choice its resolved label.
    fun requestTitle(): String = requestState.selectedKind?.let {
        if (it.isOther) requestState.customText else TextResolver.resolve(it.value)
    }.orEmpty()

    fun selectionTitle(): String = selection.selectedDetail?.let {
        if (it.isOther) selection.customText else TextResolver.resolve(it.value)
    }.orEmpty()
}
