package app.network

// Type token for BaseModel bodies.
class CWtAClosure5 : bBd<BaseModel>()
