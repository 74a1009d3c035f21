package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import app.network.ExpirationDetailUiState

// Copies the state with only the given code replaced.
internal class TransactSuspendLambda : suspend (ExpirationDetailUiState, Int) -> ExpirationDetailUiState {

    /**
     * The input state is left unchanged, so callers must use the returned copy; every field except
     * code carries over as is.
     */
    override suspend fun invoke(state: ExpirationDetailUiState, code: Int): ExpirationDetailUiState {
        return state.copy(code = code)
    }
}
