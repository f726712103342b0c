package android.databinding;

/**
 * The component that DataBindingUtil passes to every binding. The data binding compiler adds one
 * getter per class that declares instance (non-static) binding adapters. This app declares none,
 * so the interface is empty and a null component works everywhere.
 */
public interface DataBindingComponent {
}
