/*
 * Stand-in for the unserved androidx data binding runtime (androidx.databinding:databinding-runtime),
 * written from the app's calls: the generated bindings only pass this type along as their
 * "bindingComponent" parameter and never call anything on it.
 */
package androidx.databinding;

/**
 * The component the generated bindings receive. The app registers none, so it is always null.
 */
public interface DataBindingComponent {
}
