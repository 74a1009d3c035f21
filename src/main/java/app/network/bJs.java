package app.network;

/** Renamed Hilt DefaultViewModelFactories: bJs.onTransact / bJs.asBinder are ViewModelFactories'. */
public final class bJs extends ViewModelFactories {
   private bJs() {
   }
}
