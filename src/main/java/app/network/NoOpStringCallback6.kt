/*
 * Accepts a String callback value and ignores it.
 */
package app.network

class NoOpStringCallback6 : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
