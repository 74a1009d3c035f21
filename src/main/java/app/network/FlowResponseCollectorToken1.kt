package app.network

internal class FlowResponseCollectorToken1 : TypeAdapterLookup<ResultGetSearch>()
