package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates for each app with one
 * getter per class of instance binding adapters. This app's layouts use none, so it has no
 * getters; binding classes only pass it on.
 */
public interface DataBindingComponent {
}
