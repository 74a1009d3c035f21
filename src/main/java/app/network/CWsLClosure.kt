package app.network

// Type token for PayInfoParcel bodies.
class CWsLClosure : TypeToken<PayInfoParcel>()
