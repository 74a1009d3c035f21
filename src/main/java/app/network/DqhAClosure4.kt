package app.network

class DqhAClosure4 : bBd<ApiResponse>()
