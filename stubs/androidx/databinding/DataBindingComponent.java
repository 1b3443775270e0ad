/*
 * Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served by
 * Maven Central). The generated binding only passes it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
