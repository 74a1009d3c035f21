/*
 * Wraps the call to queryStore.interfaceValue() as a Function1 and returns its result typed as
 * Any?.
 */
package app.network

class ToInterfaceFunction: Function1<QueryStore, Any?> {
    override fun invoke(queryStore: QueryStore): Any? {
        return queryStore.interfaceValue()
    }
}
