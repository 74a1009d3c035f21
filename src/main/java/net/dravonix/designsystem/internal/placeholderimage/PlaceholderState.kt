package net.dravonix.designsystem.internal.placeholderimage

/**
 * What an image placeholder stands for: a product (GOODS) or a store (STORE).
 */
enum class PlaceholderState {
    GOODS, STORE
}
