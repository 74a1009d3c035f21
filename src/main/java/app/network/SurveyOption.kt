/*
 * One survey option: its selection flag and its display text.
 */
package app.network

data class SurveyOption(
    val selected: Boolean = false,
    val text: String = ""
) {
    override fun toString(): String =
        "eYu(asInterface=$selected, onTransact=$text)"
}
