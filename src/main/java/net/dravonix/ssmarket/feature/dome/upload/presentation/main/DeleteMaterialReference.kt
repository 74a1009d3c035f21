/*
 * Exposes the view model's deleteMaterial as an (Int) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class DeleteMaterialReference(private val viewModel: DomeUploadViewModel) :
  Function1<Int, Unit> by (viewModel::deleteMaterial as (Int) -> Unit)
