package net.dravonix.ssmarket.feature.common.credit.presentation.editor.main

import app.network.CreditEditorState
import app.network.KeyedRequest
import app.network.LaunchScope
import app.network.ResourceIds2
import app.network.TaggedId
import kotlinx.coroutines.CancellationException

class Submit(
    private val model: SomeCreditEditorViewModel,
    private val state: CreditEditorState,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Refreshing is switched on before any work, so every exit path below must switch it off
        // again.
        model.setRefreshing(true)
        try {
            // Only TagIdPair entries are uploaded; any other kind of entry in state.images is left
            // out of the request.
            val imagePairs = state.images.filterIsInstance<TaggedId.TagIdPair>()
            // The attached images are resolved first; a null result aborts the submit.
            val imageUrls = model.uploadImages(imagePairs.map { it.id })
                ?: run {
                    // The result callbacks below never run on this early return, so refreshing has
                    // to be cleared here.
                    model.setRefreshing(false)
                    return
                }

            val resultFlow = model.repository.saveCredit(
                model.editorKey,
                state.cardId,
                state.cardType,
                state.memo.trim(),
                state.limit1.toLongOrNull(),
                state.limit2.toLongOrNull(),
                state.limit3.toLongOrNull(),
                state.limit4.toLongOrNull(),
                state.limit5.toLongOrNull(),
                state.limit6.toLongOrNull(),
                state.limit7.toLongOrNull(),
                state.limit8.toLongOrNull(),
                imageUrls
            )

            // Both callbacks clear refreshing. Success finishes the editor with the saved id, and
            // failure shows the server's message.
            model.onApiResultInViewModelScope(
                resultFlow,
                onSuccess = { response ->
                    model.setRefreshing(false)
                    model.emitEvent(KeyedRequest("EVENT_FINISH", response.data.id))
                },
                onFailure = { response ->
                    model.setRefreshing(false)
                    model.emitSnackBar(response.meta.message)
                }
            )

        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported to the user as a failed
            // save.
            throw cancel
        } catch (e: Exception) {
            // Any other exception clears refreshing and shows a generic message.
            model.setRefreshing(false)
            model.emitSnackBar(ResourceIds2.LocKey.loc_text_1898)
        }
    }
}
