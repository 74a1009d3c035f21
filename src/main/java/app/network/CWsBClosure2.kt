package app.network

// Type token for BaseModel bodies.
class CWsBClosure2 : bBd<BaseModel>()
