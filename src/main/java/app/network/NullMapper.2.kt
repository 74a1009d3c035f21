/*
 * Maps every ColorOption to null, whatever the input.
 */
package app.network

object NullMapper : (ColorOption) -> Any? {
    override fun invoke(option: ColorOption): Any? = null
}
