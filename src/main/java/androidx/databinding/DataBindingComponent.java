package androidx.databinding;

/**
 * Generated per app by data binding: the app's binding adapters are all static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
