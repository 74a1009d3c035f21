/*
 * Exposes the view model's setName as a (String) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class SetNameReference(private val viewModel: DomeUploadViewModel) :
  Function1<String, Unit> by (viewModel::setName as (String) -> Unit)
