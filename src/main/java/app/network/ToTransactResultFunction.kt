/*
 * Wraps the call to queryStore.transactResult() as a Function1 and returns its result typed as
 * Any?.
 */
package app.network

class ToTransactResultFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.transactResult()
    }
}
