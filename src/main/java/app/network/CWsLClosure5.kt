package app.network

// Type token for BaseModel bodies.
class CWsLClosure5 : bBd<BaseModel>()
