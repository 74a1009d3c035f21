/*
 * Defines an executable action that a Factory builds from a root view provider and a content
 * reference provider; DEFAULT supplies the standard factory.
 */
package app.network

interface Callback2 {
    interface Factory {
        companion object DefaultSingleton {
            @JvmField
            val DEFAULT: Factory = DomeOrderStateActionFactory()
        }

        fun create(
            root: RootViewProvider,
            content: ContentRefProvider,
        ): Callback2
    }
    fun execute()
}
