/*
 * Wraps the call to productAttributes.serviceInterface() as a Function1 and returns its result
 * typed as Any?.
 */
package app.network

class ToServiceInterfaceFunction: Function1<AttributesHolder.ProductAttributes, Any?> {
    override fun invoke(productAttributes: AttributesHolder.ProductAttributes): Any? {
        return productAttributes.serviceInterface()
    }
}
