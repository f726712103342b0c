/*
 * Binds the inform-drill dialog layout and exposes its message text view. It declares no variables
 * and no click listeners, so the dirty flag only records that one pass is pending. The constructor
 * maps the two views, tags the root and invalidates. executeBindings then just clears the flag,
 * which leaves hasPendingBindings reporting false.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;

public class DialogInformDrillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvMessage is found by id at slot 1. The root is the only tagged view, at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_message, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogInformDrillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and tvMessage at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared. tvMessage was found by id, so its tag is left as
        // it is.
        this.mboundView0.setTag(null);
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Links the root view to this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Marks the binding dirty so one pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is ignored, since this layout keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // There is nothing to bind, so the pass only copies and clears the flags under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogInformDrillBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInformDrillBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_inform_drill, attaches it to root when asked, and
        // returns this binding type.
        return DataBindingUtil.<DialogInformDrillBinding>inflate(inflater, R.layout.dialog_inform_drill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInformDrillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInformDrillBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root.
        return bind(inflater.inflate(R.layout.dialog_inform_drill, null, false), bindingComponent);
    }

    @NonNull
    public static DialogInformDrillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInformDrillBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, including null, throws instead of binding the wrong
        // hierarchy.
        if (!"layout/dialog_inform_drill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInformDrillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
