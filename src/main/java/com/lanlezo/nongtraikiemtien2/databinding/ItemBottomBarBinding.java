/*
 * Holds typed references to the views of the item_bottom_bar layout, an image and a text inside a
 * ConstraintLayout, so callers can reach them without findViewById. The static inflate and bind
 * methods create an instance, either through DataBindingUtil or by inflating the layout and
 * checking the root's tag. The constructor has mapBindings fill a three-slot array and casts each
 * slot into a field. No variables are bound, so mDirtyFlags only records that a pass is pending,
 * and executeBindings merely clears it.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

public class ItemBottomBarBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these ids take 1 and 2, matching the casts in the constructor and the size 3 passed
        // to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final AppCompatImageView icIcon;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, with every bit set, so hasPendingBindings is true until the first
     * executeBindings. The invalidateAll call at the end narrows it to 0x1.
     */
    public ItemBottomBarBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icIcon = (AppCompatImageView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root is mboundView0, so clearing its layout tag here means a second bind on the same
        // view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as accepted and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a flag set after this point survives for
            // the next pass. With nothing bound, clearing is all the pass does, and
            // hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_bottom_bar under root, attaches it only when attachToRoot
        // is true, and returns this binding for it.
        return android.databinding.DataBindingUtil.<ItemBottomBarBinding>inflate(inflater, R.layout.item_bottom_bar, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind so the tag check runs
    // before the constructor.
    return bind(inflater.inflate(R.layout.item_bottom_bar, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemBottomBarBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/item_bottom_bar_0".
        if (!"layout/item_bottom_bar_0".equals(view.getTag())) {
            // The message embeds the actual tag, which is "null" for a view that was already
            // bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBottomBarBinding(bindingComponent, view);
    }

}
