/*
 * Bundles an image URL with a callback for choosing a folder.
 */
package net.dravonix.ssmarket.core.ui.snackbar.zzim.data

data class ZzimSnackBarData(
    val imageUrl: String,
    val onFolderSelectClick: () -> Unit
)
