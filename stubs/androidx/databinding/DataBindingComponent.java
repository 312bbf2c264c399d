// Stand-in for the AndroidX data-binding runtime: the component interface that the data-binding
// compiler would generate. No binding adapter here is an instance method, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
