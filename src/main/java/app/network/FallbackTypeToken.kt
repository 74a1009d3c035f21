package app.network

// Type token for BaseModel bodies.
class FallbackTypeToken : bBd<BaseModel>()
