package app.network

// Type token for BaseModel bodies.
class CWsAClosure5 : bBd<BaseModel>()
