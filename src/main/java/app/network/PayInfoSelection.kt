package app.network

/**
 * Defaults describe a visible, unselected entry with a default loading state.
 */
data class PayInfoSelection(
    internal val loadingState: LoadingState = LoadingState.INSTANCE,
    val isSelected: Boolean = false,
    internal val isVisible: Boolean = true
)
