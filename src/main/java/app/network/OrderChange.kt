package app.network

/**
 * What changed in one order, posted with its order number under a hidden key and handed on to
 * DomeSinsangTalkOrderListWithSomeStoreViewModel.updateOrder. Written from its only caller,
 * DomeSinsangTalkOrderListWithSomeStoreActivity.observeEvents; no file posts it or reads a member, so
 * it holds nothing (a guess).
 */
class OrderChange
