/*
 * Accepts a nullable Long and a String and ignores both.
 */
package app.network

class NoOpLongStringAction : Function2<Long?, String, Unit> {
    override fun invoke(
        id: Long?,
        text: String,
    ) {
    }
}
