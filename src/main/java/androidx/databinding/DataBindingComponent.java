package androidx.databinding;

/**
 * The component handed to data bindings for binding adapters that need an instance. The app's only
 * binding adapter (MyBindingAdapter.setUrlImage) is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
