package app.network;

// A listener that receives the outcome of a {@code Task}.
interface ResultListener<T> extends SuccessListener<T>,  FailureListener, CancelListener {
}
