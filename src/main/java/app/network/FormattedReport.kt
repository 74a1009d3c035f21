/*
 * Display strings and three flags built by formatReport; every field defaults to an empty string
 * or false.
 */
package app.network

data class FormattedReport(
    val title: String = "",
    val colors: String = "",
    val sizes: String = "",
    val rates: String = "",
    val status: String = "",
    val body: String = "",
    val isHighlighted: Boolean = false,
    val isForeign: Boolean = false,
    val isEnabled: Boolean = false
)
