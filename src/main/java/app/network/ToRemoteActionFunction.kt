/*
 * Wraps the call to queryStore.remoteAction() as a Function1 and returns its result typed as Any?.
 */
package app.network

class ToRemoteActionFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.remoteAction()
    }
}
