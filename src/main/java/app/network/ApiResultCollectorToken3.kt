package app.network

internal class ApiResultCollectorToken3 : TypeAdapterLookup<MoveGoodsData>()
