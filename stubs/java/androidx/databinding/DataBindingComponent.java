// Stand-in for the data-binding runtime (androidx.databinding), written from this project's callers.
package androidx.databinding;

/**
 * Passed through to the binding classes. This project declares no instance binding adapters, so
 * the component carries no members.
 */
public interface DataBindingComponent {
}
