package app.network

enum class ConsentAction {

    @JsonField(name =  "Confirm") CONFIRM,
    @JsonField(name =  "Denial") DENIAL,
    @JsonField(name =  "Stop") STOP
}
