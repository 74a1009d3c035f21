package app.network

internal class ApiResponseCollectorToken4 : TypeAdapterLookup<OrderItemList>()
