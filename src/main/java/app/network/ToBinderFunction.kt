/*
 * Wraps the call to productAttributes.binderValue() as a Function1 and returns its result typed as
 * Any?.
 */
package app.network

class ToBinderFunction: Function1<AttributesHolder.ProductAttributes, Any?> {
    override fun invoke(productAttributes: AttributesHolder.ProductAttributes): Any? {
        return productAttributes.binderValue()
    }
}
