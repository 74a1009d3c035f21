/*
 * Wraps the call to queryStore.iconName() as a Function1 and returns its result typed as Any?.
 */
package app.network

class ToIconNameFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.iconName()
    }
}
