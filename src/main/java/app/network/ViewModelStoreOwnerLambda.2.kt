package app.network

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view-model store owner from its producer.
class ViewModelStoreOwnerLambda(private val `$ownerProducer`: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    // The producer is called on every invoke; nothing is cached here.
    return `$ownerProducer`()
  }
}
