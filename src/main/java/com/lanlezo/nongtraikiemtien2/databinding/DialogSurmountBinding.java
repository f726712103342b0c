/*
 * Binds the surmount dialog's layout, whose views include an animated GIF view, without any
 * variables or expressions. The constructor looks up four views by slot and starts a refresh.
 * setVariable stores nothing, onFieldChange watches nothing, and executeBindings only takes and
 * clears the dirty flags, so the binding gives typed view access and nothing more.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

public class DialogSurmountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.gif_dung_cu, 2);
        sViewsWithIds.put(R.id.tv_note, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifDungCu;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNote;

    public DialogSurmountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 and three id'd views in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[1];
        this.gifDungCu = (pl.droidsonroids.gif.GifImageView) bindings[2];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        // Only the root's tag is cleared, because only the root is marked by the layout; the other
        // three views are found by id.
        this.lnContainer.setTag(null);
        this.tvNote = (android.support.v7.widget.AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit exists so the binding follows the usual pending, run and clear
                // cycle, but no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing for any id, and the result is true whatever id is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does, which makes
            // hasPendingBindings false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DialogSurmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSurmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call and honours attachToRoot.
        return android.databinding.DataBindingUtil.<DialogSurmountBinding>inflate(inflater, R.layout.dialog_surmount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSurmountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSurmountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.dialog_surmount, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSurmountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSurmountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException.
        if (!"layout/dialog_surmount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSurmountBinding(bindingComponent, view);
    }
}
