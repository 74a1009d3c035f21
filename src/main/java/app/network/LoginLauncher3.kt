package app.network

/** The sign-in launcher under the name the cart and zzim entries use. */
typealias LoginLauncher3 = LoginLauncher2
