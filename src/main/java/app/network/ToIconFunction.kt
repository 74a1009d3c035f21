/*
 * Wraps the call to productAttributes.icon() as a Function1 and returns its result typed as Any?.
 */
package app.network

class ToIconFunction: Function1<AttributesHolder.ProductAttributes, Any?> {
    override fun invoke(productAttributes: AttributesHolder.ProductAttributes): Any? {
        return productAttributes.icon()
    }
}
