/*
 * A (String) -> Unit that ignores whatever string it receives.
 */
package app.network

class IgnoreStringCallback2 : (String) -> Unit {
    override fun invoke(p1: String) {}
}
