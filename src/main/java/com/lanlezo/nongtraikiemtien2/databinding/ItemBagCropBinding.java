/*
 * Binds one row of the item_bag_crop layout to a CropBag. On rebind it puts the inner crop's name
 * into tvNameCrop and the bag's number into tvNumber, formatted through the so_luong string
 * resource. setCrop sets bit 0x1 and invalidateAll sets 0x2, and either passes the 0x3 test in
 * executeBindings. The CropBag is not observed, so later changes to it show only after another
 * setCrop or invalidateAll. The image and the sell and drill buttons are exposed unbound for the
 * caller.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;

public class ItemBagCropBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivCrop, btnSell and btnDrill are found by id in slots 3 to 5. tvNumber and tvNameCrop fill
     * slots 1 and 2 without entries here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop, 3);
        sViewsWithIds.put(R.id.btn_sell, 4);
        sViewsWithIds.put(R.id.btn_drill, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnDrill;
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnSell;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.base.imageloader.LoadingImageView ivCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNameCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNumber;
    // variables
    @Nullable
    private com.priroto.data.bag.CropBag mCrop;

    public ItemBagCropBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots: the CropBag and its crop are read on rebind but never watched.
        super(bindingComponent, root, 0);
        // Six slots, from the root at 0 to btnDrill at 5. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDrill = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.btnSell = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.ivCrop = (com.base.imageloader.LoadingImageView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameCrop = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvNameCrop.setTag(null);
        this.tvNumber = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first pass, so both texts are written even before
        // a crop is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2 forces both text views to be refreshed on the next pass.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.crop is recognized; other ids report false. A non-CropBag value throws on
        // the cast.
        if (com.lanlezo.nongtraikiemtien2.BR.crop == variableId) {
            setCrop((com.priroto.data.bag.CropBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrop(@Nullable com.priroto.data.bag.CropBag Crop) {
        this.mCrop = Crop;
        synchronized(this) {
            // Bit 0x1 is enough for the next pass to redo the format and both setText calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.crop);
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.bag.CropBag getCrop() {
        return mCrop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can arrive, so the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock so that bits set during binding carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priroto.data.bag.CropBag crop = mCrop;
        java.lang.String cropNumbers = null;
        java.lang.String stringFormatTvNumberResourcesGetStringR_string_soLuongCropNumbers = null;
        com.priroto.data.crop.Crop cropCrop = null;
        java.lang.String cropCropName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null crop skips both reads, but the format step after this block still runs
                // and is passed a null number.
                if (crop != null) {
                    // read crop.numbers
                    cropNumbers = crop.getNumbers();
                    // read crop.crop
                    cropCrop = crop.getCrop();
                }


                // read @string/so_luong
                stringFormatTvNumberResourcesGetStringR_string_soLuongCropNumbers = java.lang.String.format(tvNumber.getResources().getString(R.string.so_luong), cropNumbers);


                // The name comes from the inner Crop. A null inner Crop leaves tvNameCrop's text
                // null while tvNumber still gets its formatted text.
                if (cropCrop != null) {
                    // read crop.crop.name
                    cropCropName = cropCrop.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCrop, cropCropName);
            // The format string is fetched from tvNumber's resources on every pass. For example,
            // setCrop sets 0x1, 0x1 & 0x3 = 1, and both views are rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringFormatTvNumberResourcesGetStringR_string_soLuongCropNumbers);
        }
    }
    @NonNull
    public static ItemBagCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_bag_crop through DataBindingUtil, into root only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<com.lanlezo.nongtraikiemtien2.databinding.ItemBagCropBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.item_bag_crop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBagCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the returned root view is detached and the caller must
        // place it.
        return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.item_bag_crop, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBagCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagCropBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the item_bag_crop tag on the root view. Any other view throws a
        // RuntimeException before the constructor runs.
        if (!"layout/item_bag_crop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBagCropBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): null
    flag mapping end*/
}
