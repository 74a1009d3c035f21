/*
 * Androidx Startup initializer that, after preferences are set up, passes StringCipher and the
 * context to StringCipher.dispatch together with two fixed numbers and four results of
 * FacebookServiceException.b.asInterface().
 */
package net.dravonix.ssmarket.core.utils.globalsetting

import android.content.Context
import androidx.startup.Initializer
import app.network.StringCipher
import app.network.FacebookServiceException
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer

class GlobalSettingInitializer: Initializer<Any> {
	override fun create(context: Context) {
		// Indirect call passing the settings holder and the context
		val args = arrayOf<Any?>(StringCipher, context)
		// asInterface runs four times in all: these two locals are fetched before the two inline
		// arguments.
		val firstToken = FacebookServiceException.b.asInterface()
		val secondToken = FacebookServiceException.b.asInterface()
		StringCipher.dispatch(-726989613, 726989616, args, FacebookServiceException.b.asInterface(),
			FacebookServiceException.b.asInterface(), firstToken, secondToken)
	}

	/**
	 * App Startup runs PreferencesInitializer before calling create.
	 */
	override fun dependencies() = listOf(PreferencesInitializer::class.java)
}
