package app.network

class DqhDClosure2 : bBd<ApiResponse>()
