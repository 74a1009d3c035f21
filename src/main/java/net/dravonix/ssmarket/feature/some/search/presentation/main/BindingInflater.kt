/*
 * Wraps the generated binding's inflate reference as a function that turns a LayoutInflater into
 * this screen's binding.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeSearchMainBinding

internal val BindingInflater: (LayoutInflater) -> ActivitySomeSearchMainBinding =
    ActivitySomeSearchMainBinding::inflate
