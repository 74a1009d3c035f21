/*
 * A TypeToken subclass that fixes BuyerOrderList as its type argument.
 */
package app.network

class FocDClosure3 : TypeToken<BuyerOrderList>()
