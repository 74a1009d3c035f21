/*
 * Implements a one-string callback with an empty invoke.
 */
package app.network

internal class NicknameChangeCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
