/*
 * Returns the same "card_graph" key for every banner, whatever its contents.
 */
package app.network

class CardGraphKey : (MyMbsUiState.Success.Banner) -> String {

    override fun invoke(result: MyMbsUiState.Success.Banner): String {
        return "card_graph"
    }
}
