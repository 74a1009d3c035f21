/*
 * Looks up an item by a numeric index and returns mapper's result for that item.
 */
package app.network

class IndexedMapper(
                private val mapper: (Any?) -> Any?,
                private val items: List<Any?>
            ) : (Any?) -> Any? {
                override fun invoke(index: Any?): Any? =
                    mapper(items[(index as Number).toInt()])
            }
