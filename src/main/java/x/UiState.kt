package x

/** The goods ids a my-goods sub-screen handed back (the list keeps them in its view model's uiState). */
class UiState(val ids: List<*>)
