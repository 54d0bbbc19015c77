package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. Every binding adapter of the app is
 * static, so it declares no getter.
 */
public interface DataBindingComponent {
}
