/*
 * Binds one row of the item_admin_market layout to an AdminMarket value. setItem stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings later writes item.getItem().getName() into
 * tvPrice. Nothing here is observed, so the text changes only after setItem or invalidateAll.
 * ivCrop and btnBuy are exposed as fields for the caller to fill and wire, and this class binds
 * only the one text.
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

public class ItemAdminMarketBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ivCrop (slot 2) and btnBuy (slot 3) by id. tvPrice fills slot 1 without an entry here,
     * and its tag is cleared after it is captured.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop, 2);
        sViewsWithIds.put(R.id.btn_buy, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnBuy;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.base.imageloader.LoadingImageView ivCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvPrice;
    // variables
    @Nullable
    private com.priroto.data.market.AdminMarket mItem;

    public ItemAdminMarketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots: the AdminMarket is read on each rebind and never
        // watched.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is tvPrice, 2 is ivCrop and 3 is btnBuy.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnBuy = (android.support.v7.widget.AppCompatButton) bindings[3];
        this.ivCrop = (com.base.imageloader.LoadingImageView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Leads to the first pass writing tvPrice even if setItem is never called, in which case
        // it gets a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2 is nonzero, so the next pass rewrites tvPrice from whatever mItem
                // holds at that moment.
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
        // Only BR.item is handled; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (com.lanlezo.nongtraikiemtien2.BR.item == variableId) {
            setItem((com.priroto.data.market.AdminMarket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.priroto.data.market.AdminMarket Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test in executeBindings. notifyPropertyChanged then
            // tells any listeners on this binding that BR.item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.market.AdminMarket getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so the switch has no cases and the method always reports
        // that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a setItem that runs during binding
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priroto.data.market.AdminMarket item = mItem;
        java.lang.String itemItemName = null;
        com.priroto.data.item.Item itemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of item.item.name is null-checked. A null AdminMarket or a null inner
                // Item leaves itemItemName null instead of throwing.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setItem(null) sets 0x1. 0x1 & 0x3 = 1, so tvPrice is set with a null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemItemName);
        }
    }
    @NonNull
    public static ItemAdminMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdminMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_admin_market through DataBindingUtil, optionally into root, and returns
        // the binding made for it.
        return android.databinding.DataBindingUtil.<com.lanlezo.nongtraikiemtien2.databinding.ItemAdminMarketBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.item_admin_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdminMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdminMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view has no parent and is not attached. The caller adds it, for example as a list
        // row.
        return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.item_admin_market, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdminMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdminMarketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout before the constructor casts its
        // children.
        if (!"layout/item_admin_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdminMarketBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
