package app.network

class DqhAClosure3 : bBd<ApiResponse>()
