package app.network

/**
 * Aggregates the selected [ExchangeSelectionKind] together with the raw
 * free-text value the user has typed.
 *
 * @param kind        The selected option; `null` means none is set.
 * @param manualInput The raw text inside the manual-input field.
 */
data class ExchangeRequestState(
    val kind: ExchangeSelectionKind? = null,
    val manualInput: String = "",
) : AddressHolder {
    override fun currentSelection(): ComposeInputBase? = kind

    override fun inputText(): String = manualInput

    override fun toString(): String = "fIJ(asInterface=$kind, RemoteActionCompatParcelizer=$manualInput)"
}
