package app.network

import app.network.bBd

class StateHolderBinding : bBd<UserSession>()
