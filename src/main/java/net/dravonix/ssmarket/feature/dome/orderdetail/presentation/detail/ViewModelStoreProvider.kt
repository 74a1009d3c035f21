/*
 * Hands out the activity's view-model store on each invocation, via a delegated lambda.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider (
    private val activity: ComponentActivity,
) : () -> ViewModelStore by { activity.viewModelStore }
