/*
 * Exposes the view model's addPrice as an (Int) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class AddPriceReference(private val viewModel: DomeUploadViewModel) :
  Function1<Int, Unit> by (viewModel::addPrice as (Int) -> Unit)
