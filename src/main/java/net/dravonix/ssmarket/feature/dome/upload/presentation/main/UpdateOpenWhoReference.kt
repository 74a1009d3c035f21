/*
 * Exposes the view model's updateOpenWho as a (Long) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class UpdateOpenWhoReference(private val viewModel: DomeUploadViewModel) :
  Function1<Long, Unit> by (viewModel::updateOpenWho as (Long) -> Unit)
