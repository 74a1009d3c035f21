package app.network

/** A flow of any element type, as the reminder send list casts its dispatched load to. */
typealias FlowSource = kotlinx.coroutines.flow.Flow<*>
