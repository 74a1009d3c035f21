/*
 * Wraps DomeUploadViewModel.addMaterial as a plain function, so UI code receives a callback rather
 * than the view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.uimodel.MaterialUiModel

internal class AddMaterialAction(private val viewModel: DomeUploadViewModel) : (MaterialUiModel) -> Unit {
    override fun invoke(p1: MaterialUiModel) = viewModel.addMaterial(p1)
}
