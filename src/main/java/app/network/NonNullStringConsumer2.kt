/*
 * A function taking a String that ignores its argument and does nothing.
 */
package app.network

class NonNullStringConsumer2 : Function1<String, Unit> {
                                override fun invoke(p1: String) {}
                            }
