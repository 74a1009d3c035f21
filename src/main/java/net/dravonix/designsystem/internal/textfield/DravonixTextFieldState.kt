/*
 * Lists a text field's modes; isEnabled holds for ENABLED and ERROR only.
 */
package net.dravonix.designsystem.internal.textfield

enum class DravonixTextFieldState {
    ENABLED,
    DISABLED,
    ERROR,
    READ_ONLY;

    val isEnabled: Boolean get() = this == ENABLED || this == ERROR
}
