/*
 * Supplies a color's display name by decoding its encodedName with TextDecoder's shared key.
 */
package app.network

internal class ColorNameState(
    private val color: ColorGroupItem
) : () -> String {
    override fun invoke(): String {
        return TextDecoder.decode(
            TextDecoder.key,
            color.encodedName
        )
    }
}
