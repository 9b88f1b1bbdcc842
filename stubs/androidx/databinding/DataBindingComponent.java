/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry here serves. The project binds no custom adapters, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
