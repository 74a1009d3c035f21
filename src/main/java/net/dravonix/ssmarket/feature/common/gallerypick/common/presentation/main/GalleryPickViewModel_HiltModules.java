/*
 * Groups two nested holders for GalleryPickViewModel: an abstract binding of it as a ViewModel,
 * and a key flag whose provider always returns true.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main;

import androidx.lifecycle.ViewModel;

public final class GalleryPickViewModel_HiltModules {

	private GalleryPickViewModel_HiltModules() {
	}

	public static abstract class BindsModule {

		private BindsModule() {
		}

		public abstract ViewModel binds(GalleryPickViewModel vm);
	}

	public static final class KeyModule {

		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}
}
