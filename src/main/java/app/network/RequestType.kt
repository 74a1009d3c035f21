package app.network

enum class RequestType {

    @JsonField(value =  "Confirm") CONFIRM,
    @JsonField(value =  "Request") REQUEST
}
