/*
 * Reads the activity's default view-model creation extras on each call, via a delegated lambda.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider (
    private val activity: ComponentActivity,
) : (() -> CreationExtras) by { activity.defaultViewModelCreationExtras }
