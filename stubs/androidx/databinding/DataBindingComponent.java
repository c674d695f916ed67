// Stand-in for the class the data-binding compiler generates in a normal build (no registry serves
// it): the binding component the generated *BindingImpl classes take; empty, as it is when no
// binding adapter needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
