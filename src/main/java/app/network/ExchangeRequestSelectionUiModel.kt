package app.network

/**
 * Holds the current exchange selection UI state.
 *
 * @property selection   The selected [ExchangeSelection], or `null` if none is set.
 * @property manualInput Text typed into the manual-input field.
 */
data class ExchangeRequestSelectionUiModel(
    val selection: ExchangeSelection? = null,
    val manualInput: String = "",
) : AddressHolder {
    override fun currentSelection(): ComposeInputBase? = selection

    override fun inputText(): String = manualInput
}
