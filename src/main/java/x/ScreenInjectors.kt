package x

import dagger.MembersInjector

/**
 * Component entry that the shared screen bases ([BaseActivity], [BaseBindingActivity]) cast their
 * Hilt component to: one MembersInjector per screen class, bound into the map with @ClassKey.
 */
interface ScreenInjectors {
    fun screenInjectors(): Map<Class<*>, @JvmSuppressWildcards MembersInjector<*>>
}

/** Fills [screen]'s @Inject members from [component]; a screen with no map entry fails loudly. */
internal fun injectScreen(component: Any, screen: Any) {
    val injector = (component as ScreenInjectors).screenInjectors()[screen.javaClass]
        ?: throw IllegalStateException("No MembersInjector bound for ${screen.javaClass.name}")
    @Suppress("UNCHECKED_CAST")
    (injector as MembersInjector<Any>).injectMembers(screen)
}
