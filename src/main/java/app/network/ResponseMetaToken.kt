package app.network

internal class ResponseMetaToken : TypeAdapterLookup<GoodsHolder>()
