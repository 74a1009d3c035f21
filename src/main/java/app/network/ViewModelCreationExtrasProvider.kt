/*
 * Lets ViewModelLazy read the activity's default creation extras when it first builds the view
 * model.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

    class ViewModelCreationExtrasProvider(private val p: ComponentActivity): () -> CreationExtras {
        override fun invoke(): CreationExtras = p.defaultViewModelCreationExtras
    }
