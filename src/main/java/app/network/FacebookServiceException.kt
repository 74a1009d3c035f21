package app.network

/**
 * The filler numbers that the hidden-dispatch calls pass beside a selector and its complement
 * (StringCipher.dispatch, GlobalSettingInitializer, EngineerModeDialog ...). The code names them as
 * com.facebook.FacebookServiceException.b, a library class without such a member: the branch each
 * call takes comes out the same whatever these numbers are, so each is a value read from SeedGenerator.
 */
object FacebookServiceException {
    object b {
        @JvmStatic fun asInterface(): Int = SeedGenerator.nextSeed()
    }
}
