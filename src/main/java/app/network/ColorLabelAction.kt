/*
 * Produces a color's display text by formatting its label with colorLabelFormat each time it is
 * invoked.
 */
package app.network

internal class ColorLabelAction(private val colorItem: ColorGroupItem) : () -> String {
    override fun invoke(): String = formatColorLabel(colorLabelFormat, colorItem.label)
}
