package app.network

/** The one-shot screen event the view models emit (BaseViewModel.emitEvent): a type and its data. */
typealias UiEvent = KeyedRequest
