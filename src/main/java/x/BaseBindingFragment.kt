package x

/**
 * The view-binding fragment base (binding, vm, appBar) that screens name as BaseBindingFragment is
 * app.network.BaseBindingFragment2; app.network.BaseBindingFragment is the Hilt base of
 * AlarmEventListFragment only.
 */
typealias BaseBindingFragment<VB, VM> = app.network.BaseBindingFragment2<VB, VM>
