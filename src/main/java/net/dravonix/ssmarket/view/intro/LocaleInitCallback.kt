/*
 * Runs once localization setup finishes. It applies the current locale, builds the intro screen's
 * views, observers and listeners, then marks the locale ready. If the constructor flag is set, it
 * also prepares the start and dispatches into the view model.
 */
package net.dravonix.ssmarket.view.intro

import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.lokalisehepler.LokaliseInitializer

import x.ViewModelScopeOwner
import x.AppSettings

internal class LocaleInitCallback(
    private val intro: IntroNew,
    private val granted: Boolean,
) : LokaliseInitializer.InitCallback {
    override fun onInitialized() {
        val language = LanguageUtil.getCurrentLocale()
        LanguageUtil.setLanguage(language)
        intro.initViews()
        intro.initObservers()
        intro.initListeners()
        AppSettings.setLocaleReady(true)
        // Without the flag, the screen is still built, but the start sequence is not begun here.
        if (granted) {
            intro.prepareStart()
            val model = intro.viewModel()
            // Indirect call into the view model, keyed by the model's identity hash
            IntroViewModel.dispatch(arrayOf<Any?>(model, model as ViewModelScopeOwner), 1045661824, -1045661817, System.identityHashCode(model))
        }
    }
}
