package androidx.databinding;

/**
 * The app's binding component. Data binding's annotation processor writes this interface; the app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
