package app.network

// Type token for ProductWrapper bodies.
class CWsIClosure : TypeToken<ProductWrapper>()
