/*
 * Joins index and URL into a key, so 3 and "a.png" give "3_a.png". The index keeps repeated URLs
 * distinct.
 */
package app.network

class ItemKeyFactory : Function2<Int, String, Any> {
    override fun invoke(p1: Int, p2: String): Any = "${p1}_$p2"
}
