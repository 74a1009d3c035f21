package app.network

/** The stores of a brand-ad row whose exposure the list's click handler logs (event 500). */
class ChunkList(val stores: ArrayList<StoreList2.Store>)
