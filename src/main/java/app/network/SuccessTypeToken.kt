package app.network

// Type token for ProductWrapper bodies.
class SuccessTypeToken : TypeToken<ProductWrapper>()
