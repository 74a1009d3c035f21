/*
 * Accepts a String and does nothing with it.
 */
package app.network

class NotNullStringConsumerA : (String) -> Unit {
    override fun invoke(@Suppress("unused") ids: String) {}
}
