package net.dravonix.ssmarket.view.intro

import x.ViewModelScopeOwner

internal class ViewModelResetAction(private val intro: IntroNew) : () -> Unit {
    override fun invoke() {
        // Reset runs before prepareStart so the restart begins from cleared model state.
        intro.viewModel().reset()
        intro.prepareStart()
        val model = intro.viewModel()
        // Indirect call into the view model, keyed by the model's identity hash
        IntroViewModel.dispatch(arrayOf<Any?>(model, model as ViewModelScopeOwner), 1045661824, -1045661817, System.identityHashCode(model))
    }
}
