/*
 * Immutable state holder whose defaults give zero amounts, a default PayMethodResponse, five fixed
 * menu labels, LOADING for both load and join states, empty texts, enabled set to false and
 * selection index 0.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import x.PayMethodResponse
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel.JoinState
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel.LoadState

data class PayMainUiState(
    val amounts: LongTriple = LongTriple(),
    val payMethodResponse: PayMethodResponse = PayMethodResponse(),
    val items: ImmutableList<String> = persistentListOf(
        "\uc11c\ube44\uc2a4 \uc18c\uac1c",
        "\uc11c\ube44\uc2a4 \uc57d\uad00",
        "\uc11c\ube44\uc2a4 \ud574\uc9c0",
        "\ube44\ubc00\ubc88\ud638 \ubcc0\uacbd",
        "\ube44\ubc00\ubc88\ud638 \ucd08\uae30\ud654",
    ),
    val loadState: LoadState = LoadState.LOADING,
    val joinState: JoinState = JoinState.LOADING,

    val firstText: String = "",
    val secondText: String = "",

    val enabled: Boolean = false,
    val selectedIndex: Int = 0,
    val trackedItem: TrackedItem = TrackedItem(),
)
