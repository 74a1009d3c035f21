/*
 * Wraps the call to queryStore.readResult() as a Function1 and returns its result typed as Any?.
 */
package app.network

class ToReadResultFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.readResult()
    }
}
