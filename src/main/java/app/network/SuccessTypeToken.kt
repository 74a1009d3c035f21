package app.network

// Type token for ProductWrapper bodies.
class SuccessTypeToken : bBd<ProductWrapper>()
