package app.network

enum class RequestType {

    @JsonField(name =  "Confirm") CONFIRM,
    @JsonField(name =  "Request") REQUEST
}
