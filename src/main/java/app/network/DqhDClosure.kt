package app.network

class DqhDClosure : bBd<ApiResponse>()
