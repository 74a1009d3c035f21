/*
 * Returns each ColorOption unchanged, as the same instance it received.
 */
package app.network

class IdentityMapper : (ColorOption) -> ColorOption {
    override fun invoke(option: ColorOption): ColorOption = option
}
