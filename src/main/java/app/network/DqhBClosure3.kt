package app.network

class DqhBClosure3 : bBd<ApiResponse>()
