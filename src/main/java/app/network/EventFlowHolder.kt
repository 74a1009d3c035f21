package app.network

import kotlinx.coroutines.flow.SharedFlow

/** The store-order cart screen's hold on its view model's events (a stable value across recompositions). */
class EventFlowHolder<T>(val flow: SharedFlow<T>)
