package androidx.databinding;

/**
 * Supplies instances of binding-adapter classes to generated bindings. Every binding adapter in
 * this app is static, so there is nothing to supply.
 */
public interface DataBindingComponent {
}
