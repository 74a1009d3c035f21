/*
 * Accepts a string and ignores it, so invoking it has no effect.
 */
package app.network

class NonNullStringConsumer3 : (@ParameterName(name = "text") String) -> Unit {
    override fun invoke(text: String) {}
}
