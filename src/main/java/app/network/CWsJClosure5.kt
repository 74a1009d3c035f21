package app.network

// Type token for PayInfoParcel bodies.
class CWsJClosure5 : TypeToken<PayInfoParcel>()
