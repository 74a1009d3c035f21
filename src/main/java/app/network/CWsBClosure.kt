package app.network

// Type token for BaseModel bodies.
class CWsBClosure : bBd<BaseModel>()
