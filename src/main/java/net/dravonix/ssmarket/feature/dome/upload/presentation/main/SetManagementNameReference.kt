/*
 * Exposes the view model's setManagementName as a (String) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class SetManagementNameReference(private val viewModel: DomeUploadViewModel) :
  Function1<String, Unit> by (viewModel::setManagementName as (String) -> Unit)
