/*
 * Shows the category fetched by id; a null fetch shows nothing.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

suspend fun DomeUploadViewModel.loadCategory(id: Long) {
    val category = cartRepository.fetchCategory(id)
        ?: return
    showCategory(category)
}
