/*
 * Binds a Crop to the item_field layout. The Crop's name goes into tvNameCrop, while the crop
 * image ivCrop is exposed for callers to load. setCrop records the Crop, sets dirty bit 0x1 and
 * schedules a pass, and invalidateAll sets bit 0x2. executeBindings clears the flags and writes
 * the name if either bit was set. The root ConstraintLayout is public here as clField, and the
 * static inflate and bind methods create instances through the tag-checked constructor.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.base.imageloader.LoadingImageView;
import com.lanlezo.nongtraikiemtien2.R;

public class ItemFieldBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivCrop is found by id, at slot 2. clField is slot 0 as the root and tvNameCrop is
        // slot 1 from its binding tag, hence the size 3.
        sViewsWithIds.put(R.id.iv_crop, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final ConstraintLayout clField;
    @android.support.annotation.NonNull
    public final LoadingImageView ivCrop;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvNameCrop;
    // variables
    @Nullable
    private com.priroto.data.crop.Crop mCrop;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFieldBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clField = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means a repeat bind on the same view throws, since the
        // tag no longer matches.
        this.clField.setTag(null);
        this.ivCrop = (LoadingImageView) bindings[2];
        this.tvNameCrop = (AppCompatTextView) bindings[1];
        this.tvNameCrop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate-all bit; 0x2 & 0x3 is non-zero, so the next pass writes
                // the name from whatever Crop is held, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The initial -1 and any set bit both count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id that setCrop passes to notifyPropertyChanged. A value that is not a Crop fails
        // the cast with a ClassCastException.
        if (com.lanlezo.nongtraikiemtien2.BR.crop == variableId) {
            setCrop((com.priroto.data.crop.Crop) variable);
        }
        else {
            // Ids other than BR.crop are refused with false, and the value is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrop(@Nullable com.priroto.data.crop.Crop Crop) {
        // The field is set before the flag so the pass that follows reads this Crop. A null Crop
        // is accepted and later clears the name.
        this.mCrop = Crop;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding as an Observable that the crop variable
        // changed.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.crop);
        // Scheduled, not run, so several setCrop calls before the next frame produce one pass with
        // the last Crop.
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.crop.Crop getCrop() {
        return mCrop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor was given 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed as one locked step, so a bit set during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.priroto.data.crop.Crop crop = mCrop;
        java.lang.String cropName = null;

        // 0x1 (new crop), 0x2 (invalidate-all) and -1 (initial) all pass this test; only 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null crop leaves cropName null instead of throwing.
                if (crop != null) {
                    // read crop.name
                    cropName = crop.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only tvNameCrop is written; ivCrop is never touched by a pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCrop, cropName);
        }
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_field under root and attaches it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemFieldBinding>inflate(inflater, R.layout.item_field, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent and then checked through bind before the constructor runs.
    return bind(inflater.inflate(R.layout.item_field, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFieldBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/item_field_0".
        if (!"layout/item_field_0".equals(view.getTag())) {
            // Thrown for a view of another layout, or for a root already bound, since the
            // constructor set its tag to null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFieldBinding(bindingComponent, view);
    }

}
