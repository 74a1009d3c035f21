package net.dravonix.ssmarket.feature.some.lens.presentation.crop

/**
 * Forwards a boolean to setIsKidsOnly on the view model.
 */
internal class ViewModelFlagReference(private val viewModel: SomeLensCropViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.setIsKidsOnly(value)
    }
}
