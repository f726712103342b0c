package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;

/**
 * Binds one UserMarket listing to a row: crop name, quantity and total price. Nothing in it is
 * observed, so only setUserMarket or invalidateAll cause a rebind.
 */
public class ItemUserMarketBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crop, 4);
        sViewsWithIds.put(R.id.btn_buy, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnBuy;
    @NonNull
    public final com.base.imageloader.LoadingImageView ivCrop;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNameCrop;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNumber;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvPrice;
    // variables
    @Nullable
    private com.priroto.data.market.UserMarket mUserMarket;

    public ItemUserMarketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the tagged tvNameCrop, tvNumber and tvPrice, and 4
        // and 5 are the id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBuy = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.ivCrop = (com.base.imageloader.LoadingImageView) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameCrop = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvNameCrop.setTag(null);
        this.tvNumber = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvNumber.setTag(null);
        this.tvPrice = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It is enough to pass the 0x3 mask and refresh all three
                // texts.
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
        // Only BR.userMarket is recognized; other ids report false. A value of
        // another type throws on the cast.
        if (com.lanlezo.nongtraikiemtien2.BR.userMarket == variableId) {
            setUserMarket((com.priroto.data.market.UserMarket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserMarket(@Nullable com.priroto.data.market.UserMarket UserMarket) {
        this.mUserMarket = UserMarket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.userMarket);
        super.requestRebind();
    }
    @Nullable
    public com.priroto.data.market.UserMarket getUserMarket() {
        return mUserMarket;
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
        // The snapshot and reset happen under one lock, so no setUserMarket call between them is
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priroto.data.market.UserMarket userMarket = mUserMarket;
        java.lang.String userMarketNumbers = null;
        java.lang.String stringFormatTvNumberResourcesGetStringR_string_soLuongUserMarketNumbers = null;
        java.lang.String userMarketTotalPrice = null;
        java.lang.String stringFormatTvPriceResourcesGetStringR_string_xuUserMarketTotalPrice = null;
        com.priroto.data.crop.Crop userMarketCrop = null;
        java.lang.String userMarketCropName = null;

        // 0x3 is the userMarket bit (0x1) plus the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listing, numbers, totalPrice and the nested crop all stay null.
                if (userMarket != null) {
                    // read userMarket.numbers
                    userMarketNumbers = userMarket.getNumbers();
                    // read userMarket.totalPrice
                    userMarketTotalPrice = userMarket.getTotalPrice();
                    // read userMarket.crop
                    userMarketCrop = userMarket.getCrop();
                }


                // read @string/so_luong
                stringFormatTvNumberResourcesGetStringR_string_soLuongUserMarketNumbers = java.lang.String.format(tvNumber.getResources().getString(R.string.so_luong), userMarketNumbers);
                // read @string/xu
                stringFormatTvPriceResourcesGetStringR_string_xuUserMarketTotalPrice = java.lang.String.format(tvPrice.getResources().getString(R.string.xu), userMarketTotalPrice);


                // A null nested crop leaves the name null, and tvNameCrop is then emptied.
                if (userMarketCrop != null) {
                    // read userMarket.crop.name
                    userMarketCropName = userMarketCrop.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the view rather than keeping the previous row's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCrop, userMarketCropName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringFormatTvNumberResourcesGetStringR_string_soLuongUserMarketNumbers);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatTvPriceResourcesGetStringR_string_xuUserMarketTotalPrice);
        }
    }
    @NonNull
    public static ItemUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.lanlezo.nongtraikiemtien2.databinding.ItemUserMarketBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.item_user_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.item_user_market, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserMarketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_user_market is accepted; anything else throws
        // RuntimeException.
        if (!"layout/item_user_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserMarketBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMarket
        flag 1 (0x2L): null
    flag mapping end*/
}
