package app.network

enum class ConsentAction {

    @JsonField(value =  "Confirm") CONFIRM,
    @JsonField(value =  "Denial") DENIAL,
    @JsonField(value =  "Stop") STOP
}
