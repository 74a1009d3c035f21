/*
 * Pairs a checkbox state with its text; withoutFlag copies the text and clears the check.
 */
package app.network

data class TextFlag(val checked: Boolean = false, val text: String = "") {

    companion object {
        @JvmStatic
        fun withoutFlag(flag: TextFlag) = TextFlag(checked = false, text = flag.text)
    }
}
