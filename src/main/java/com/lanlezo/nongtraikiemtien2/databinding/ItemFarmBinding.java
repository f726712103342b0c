/*
 * Binds a Farm to the item_farm layout, which holds a crop image, a block of information texts and
 * five action images. Only the crop name is driven by data: setFarm stores the Farm and sets dirty
 * bit 0x1, and executeBindings follows farm.crop.name into tvNameCrop. The other views are exposed
 * as fields for callers to fill or attach listeners to. mDirtyFlags uses 0x1 for a new farm and
 * 0x2 for invalidate-all. The static inflate and bind methods all end in the constructor, which
 * casts the twelve mapped slots into fields.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.base.imageloader.LoadingImageView;
import com.lanlezo.nongtraikiemtien2.R;

public class ItemFarmBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids are mapped to slots 2 through 11. Slot 0 is the root and slot 1 is tvNameCrop,
        // found by its binding tag, which gives the size 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop, 2);
        sViewsWithIds.put(R.id.ln_infor_farm, 3);
        sViewsWithIds.put(R.id.tv_disease, 4);
        sViewsWithIds.put(R.id.tv_evolve, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_phan_bon, 7);
        sViewsWithIds.put(R.id.iv_thuoc_tru_xau, 8);
        sViewsWithIds.put(R.id.iv_binh_tuoi_nuoc, 9);
        sViewsWithIds.put(R.id.iv_thu_hoach, 10);
        sViewsWithIds.put(R.id.iv_xoa, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final AppCompatImageView ivBinhTuoiNuoc;
    @android.support.annotation.NonNull
    public final LoadingImageView ivCrop;
    @android.support.annotation.NonNull
    public final AppCompatImageView ivPhanBon;
    @android.support.annotation.NonNull
    public final AppCompatImageView ivThuHoach;
    @android.support.annotation.NonNull
    public final AppCompatImageView ivThuocTruXau;
    @android.support.annotation.NonNull
    public final AppCompatImageView ivXoa;
    @android.support.annotation.NonNull
    public final LinearLayout lnInforFarm;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvDisease;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvEvolve;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvNameCrop;
    @android.support.annotation.NonNull
    public final AppCompatTextView tvTime;
    // variables
    @Nullable
    private com.priroto.data.farm.Farm mFarm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemFarmBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index here must match the slot put in sViewsWithIds; for example, iv_binh_tuoi_nuoc
        // was put at 9, so it is read from bindings[9]. A mismatch would fail the cast or return
        // the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBinhTuoiNuoc = (AppCompatImageView) bindings[9];
        this.ivCrop = (LoadingImageView) bindings[2];
        this.ivPhanBon = (AppCompatImageView) bindings[7];
        this.ivThuHoach = (AppCompatImageView) bindings[10];
        this.ivThuocTruXau = (AppCompatImageView) bindings[8];
        this.ivXoa = (AppCompatImageView) bindings[11];
        this.lnInforFarm = (LinearLayout) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisease = (AppCompatTextView) bindings[4];
        this.tvEvolve = (AppCompatTextView) bindings[5];
        this.tvNameCrop = (AppCompatTextView) bindings[1];
        // Only the root and tvNameCrop, the two views not found by id, have their tags cleared.
        this.tvNameCrop.setTag(null);
        this.tvTime = (AppCompatTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2. With the 0x3 test in executeBindings, this refreshes the crop
                // name whether or not a farm was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the starting -1, means a pass is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id that setFarm passes to notifyPropertyChanged. A value that is not a Farm throws
        // ClassCastException.
        if (com.lanlezo.nongtraikiemtien2.BR.farm == variableId) {
            setFarm((com.priroto.data.farm.Farm) variable);
        }
        else {
            // Ids other than BR.farm are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFarm(@Nullable com.priroto.data.farm.Farm Farm) {
        // A null Farm is accepted, and the next pass then sets tvNameCrop to null.
        this.mFarm = Farm;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, so invalidateAll followed by setFarm leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding as an Observable that the farm variable
        // changed.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.farm);
        // Only scheduled, so several setFarm calls before the next frame lead to one pass that
        // uses the last Farm.
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.farm.Farm getFarm() {
        return mFarm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields given to the super constructor, there is no field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setFarm during the pass sets a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        com.priroto.data.farm.Farm farm = mFarm;
        com.priroto.data.crop.Crop farmCrop = null;
        java.lang.String farmCropName = null;

        // Both bits fall within 0x3, so a new farm, invalidate-all or the initial -1 leads to the
        // reads below, and a value of 0 touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null farm, or a farm without a crop, leaves farmCropName null, so the text is
                // set to null instead of throwing.
                if (farm != null) {
                    // read farm.crop
                    farmCrop = farm.getCrop();
                }


                if (farmCrop != null) {
                    // read farm.crop.name
                    farmCropName = farmCrop.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the crop name is written. tvDisease, tvEvolve, tvTime and the images are never
            // changed here, so content a caller put there survives every pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCrop, farmCropName);
        }
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_farm under root and attaches it only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemFarmBinding>inflate(inflater, R.layout.item_farm, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent, then sent through bind so the tag check runs.
    return bind(inflater.inflate(R.layout.item_farm, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFarmBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/item_farm_0".
        if (!"layout/item_farm_0".equals(view.getTag())) {
            // Fails for a view of another layout, or for a root already bound, whose tag the
            // constructor set to null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFarmBinding(bindingComponent, view);
    }

}
