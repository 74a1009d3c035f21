package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class ShowPrivacyPolicySheet(private val state: MultiBottomSheetState<ColumnScopeHolder>) :
    suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        state.show(ColumnScopeHolder.PrivacyPolicy)
    }
}
