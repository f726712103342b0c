/*
 * Binds one row of the item_bag_item layout to an ItemBag. executeBindings writes the inner item's
 * name into tvNameItem and the bag's number, formatted through the so_luong resource, into
 * tvNumber. setItem marks bit 0x1 and invalidateAll marks 0x2, and either passes the single 0x3
 * test, so both texts are always rewritten together. The ItemBag is not observed, so a change
 * inside it shows only after setItem or invalidateAll. ivItem and btnSell are exposed for the
 * caller, and this class does not bind them.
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

public class ItemBagItemBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivItem (slot 3) and btnSell (slot 4) are looked up by id. The two text views occupy
     * slots 1 and 2 and have their tags cleared after capture.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item, 3);
        sViewsWithIds.put(R.id.btn_sell, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnSell;
    @NonNull
    public final com.base.imageloader.LoadingImageView ivItem;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNameItem;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNumber;
    // variables
    @Nullable
    private com.priroto.data.bag.ItemBag mItem;

    public ItemBagItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so a change inside the ItemBag never triggers a rebind on its own.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 is tvNumber, 2 is tvNameItem, 3 is ivItem and 4 is btnSell.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSell = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.ivItem = (com.base.imageloader.LoadingImageView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameItem = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvNameItem.setTag(null);
        this.tvNumber = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass, so the text
        // views are filled even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so the next pass rebinds both texts from the current mItem.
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
        // BR.item is the only id handled here. A value that is not an ItemBag fails the
        // cast.
        if (com.lanlezo.nongtraikiemtien2.BR.item == variableId) {
            setItem((com.priroto.data.bag.ItemBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priroto.data.bag.ItemBag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test. notifyPropertyChanged then tells anyone observing this
            // binding that BR.item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.bag.ItemBag getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, the method has nothing to dispatch and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed inside the lock so that a setItem racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priroto.data.bag.ItemBag item = mItem;
        java.lang.String itemNumbers = null;
        java.lang.String stringFormatTvNumberResourcesGetStringR_string_soLuongItemNumbers = null;
        com.priroto.data.item.Item itemItem = null;
        java.lang.String itemItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, both reads are skipped and the numbers stay null. The format
                // step below still runs with that null value.
                if (item != null) {
                    // read item.numbers
                    itemNumbers = item.getNumbers();
                    // read item.item
                    itemItem = item.getItem();
                }


                // read @string/so_luong
                stringFormatTvNumberResourcesGetStringR_string_soLuongItemNumbers = java.lang.String.format(tvNumber.getResources().getString(R.string.so_luong), itemNumbers);


                // A null inner Item leaves tvNameItem's text null, independent of tvNumber.
                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItem, itemItemName);
            // The so_luong string is loaded from tvNumber's resources on each pass. For example,
            // setItem sets 0x1, 0x1 & 0x3 = 1, and both texts are set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringFormatTvNumberResourcesGetStringR_string_soLuongItemNumbers);
        }
    }
    @NonNull
    public static ItemBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_bag_item, optionally into root, and builds the binding for
        // it.
        return android.databinding.DataBindingUtil.<com.lanlezo.nongtraikiemtien2.databinding.ItemBagItemBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.item_bag_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment. bind then validates its tag and
        // wraps it.
        return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.item_bag_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBagItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view that was inflated from another layout. The tag must match
        // exactly, or a RuntimeException is thrown.
        if (!"layout/item_bag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBagItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
