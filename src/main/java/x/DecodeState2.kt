package x

/** The working state of a hidden-string decoder run (index, current ...), as app.network.DecodeState holds it. */
class DecodeState2 : app.network.DecodeState()
