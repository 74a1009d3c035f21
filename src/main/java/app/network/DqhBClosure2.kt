package app.network

class DqhBClosure2 : bBd<ApiResponse>()
