package net.dravonix.ssmarket.core.ui.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/** Start of the first [text] in what the builder holds so far, or -1 when [text] is empty or absent. */
private fun AnnotatedString.Builder.indexOfText(text: String): Int =
    if (text.isEmpty()) -1 else toAnnotatedString().text.indexOf(text)

/** Styles the first [text] already appended to the builder; nothing when it isn't there. */
fun AnnotatedString.Builder.addStyle(style: SpanStyle, text: String) {
    val start = indexOfText(text)
    if (start >= 0) addStyle(style, start, start + text.length)
}

/** Tags the first [text] already appended to the builder with [annotation] under [tag]. */
fun AnnotatedString.Builder.addStringAnnotation(tag: String, annotation: String, text: String) {
    val start = indexOfText(text)
    if (start >= 0) addStringAnnotation(tag, annotation, start, start + text.length)
}

/** Makes the first [text] already appended to the builder a link that calls [onClick]. */
fun AnnotatedString.Builder.addClickable(
    onClick: () -> Unit,
    tag: String,
    styles: TextLinkStyles? = null,
    text: String,
) {
    val start = indexOfText(text)
    if (start >= 0) {
        addLink(LinkAnnotation.Clickable(tag, styles) { onClick() }, start, start + text.length)
    }
}
