/*
 * Exposes the view model's removeLaundryOption as a (Long) -> Unit function through delegation.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class RemoveLaundryOptionReference(private val viewModel: DomeUploadViewModel) :
  Function1<Long, Unit> by (viewModel::removeLaundryOption as (Long) -> Unit)
