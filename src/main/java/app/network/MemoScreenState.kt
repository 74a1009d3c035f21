package app.network

/** The account memo screen's state under the name its composables (DomeAccountMemoScreen, MemoScreenContent) take. */
typealias MemoScreenState = net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoUiState
