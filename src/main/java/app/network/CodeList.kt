package app.network

data class CodeList(
    @FieldName("items") val items: List<String> = emptyList()
) : ApiResponse2()
