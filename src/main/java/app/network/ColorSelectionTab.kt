package app.network

/**
 * The sheets of the colour selection screen: the selected-colours panel, opened first, and the
 * go-to-images-by-colour button.
 */
enum class ColorSelectionTab {
    SelectedColors,
    GoToImagesByColor,
}
