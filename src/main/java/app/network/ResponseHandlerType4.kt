/*
 * Subclasses TypeToken so the StoreReceiptList type argument survives erasure at runtime.
 */
package app.network

class ResponseHandlerType4 : TypeToken<StoreReceiptList>()
