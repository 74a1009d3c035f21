/*
 * Wraps the call to productAttributes.transactValue() as a Function1 and returns its result typed
 * as Any?.
 */
package app.network

class ToTransactFunction: Function1<AttributesHolder.ProductAttributes, Any?> {
    override fun invoke(productAttributes: AttributesHolder.ProductAttributes): Any? {
        return productAttributes.transactValue()
    }
}
