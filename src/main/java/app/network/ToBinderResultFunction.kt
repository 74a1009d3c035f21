/*
 * Wraps the call to queryStore.binderResult() as a Function1 and returns its result typed as Any?.
 */
package app.network

class ToBinderResultFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.binderResult()
    }
}
