package app.network

// Type token for BaseModel bodies.
class ResponseTypeToken : TypeToken<BaseModel>()
