/*
 * Carries seven boolean display flags for a button, each false unless set, two of them private.
 */
package app.network

data class OrderButtonFlags(
    val isPrimary: Boolean = false,
    private val isEnabled: Boolean = false,
    private val isHidden: Boolean = false,
    val isSelected: Boolean = false,
    val isExpanded: Boolean = false,
    val isRequired: Boolean = false,
    val isDefault: Boolean = false
)
