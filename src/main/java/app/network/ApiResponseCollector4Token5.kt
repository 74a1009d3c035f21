package app.network

internal class ApiResponseCollector4Token5 : TypeAdapterLookup<OrderItemHolder>()
