/*
 * Builds a list item key of "faq-" plus the index, ignoring the descriptor.
 */
package app.network

class FaqKeyMapper : (Int, BinderHolder.ServiceDescriptor) -> Any {

    override fun invoke(index: Int, item: BinderHolder.ServiceDescriptor): Any = "faq-$index"
}
