/*
 * Exposes the view model's updateMiId as a (Long) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class UpdateMiIdReference(private val viewModel: DomeUploadViewModel) :
  Function1<Long, Unit> by (viewModel::updateMiId as (Long) -> Unit)
