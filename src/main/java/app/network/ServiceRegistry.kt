/*
 * Finds ViewModelDescriptor and EventSource implementations registered for
 * java.util.ServiceLoader. Each kind is loaded with its own interface's class loader and passed
 * through ServiceListHelper.sortByPriority.
 */
package app.network

import java.util.ServiceLoader

object ServiceRegistry {
    /**
     * Built on the first viewModelDescriptors() call and reused afterwards; lazy's default mode
     * lets only one thread run the load.
     */
    private val viewModelDescriptorList: List<ViewModelDescriptor<*>> by lazy {
        loadViewModelDescriptors()
    }

    @JvmStatic
    fun viewModelDescriptors(): List<ViewModelDescriptor<*>> = viewModelDescriptorList

    private fun loadViewModelDescriptors(): List<ViewModelDescriptor<*>> {
        return ServiceListHelper.sortByPriority(
            ServiceLoader.load(
                ViewModelDescriptor::class.java,
                ViewModelDescriptor::class.java.classLoader
            ).iterator().asSequence().toList()
        )
    }

    /**
     * Loaded once on the first eventSources() call, the same way as the descriptor list.
     */
    private val eventSourceList: List<EventSource> by lazy {
        loadEventSources()
    }

    @JvmStatic
    fun eventSources(): List<EventSource> = eventSourceList

    private fun loadEventSources(): List<EventSource> {
        return ServiceListHelper.sortByPriority(
            ServiceLoader.load(EventSource::class.java, EventSource::class.java.classLoader).iterator().asSequence().toList()
        )
    }
}
