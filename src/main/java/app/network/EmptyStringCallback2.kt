/*
 * A string callback that ignores its argument and does nothing.
 */
package app.network

class EmptyStringCallback2 : (String) -> Unit {
    override fun invoke(p1: String) { }
}
