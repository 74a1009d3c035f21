/*
 * Accepts a list and does nothing with it, a no-op consumer.
 */
package app.network

class EmptyListConsumer2 : (List<Any>) -> Unit { override fun invoke(list: List<Any>) {} }
