/*
 * Stand-in for androidx/android "viewbinding" runtime's ViewBinding interface, NOT the real
 * artifact (it is not served here). The data-binding runtime 9.5.0's ViewDataBinding implements
 * it; it only exposes the binding's root view.
 */
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
