package app.network

/** The coroutine scope work blocks run in (withContext(...) { }), under the name the credit OCR crop pieces use. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
