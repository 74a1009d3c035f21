/*
 * Exposes the view model's starColor as a plain callback taking a ColorGroupItem.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

internal fun StarColorFunctionReference(viewModel: DomeUploadColorSelectionViewModel): (ColorGroupItem) -> Unit = viewModel::starColor
