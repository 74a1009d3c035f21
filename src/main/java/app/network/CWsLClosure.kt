package app.network

// Type token for PayInfoParcel bodies.
class CWsLClosure : bBd<PayInfoParcel>()
