/*
 * Holds typed references to the views of the fragment_bag layout, a background image, a tab card,
 * a TabLayout and a ViewPager, for callers to set up themselves. It accepts a MarketViewModel
 * variable but only stores it. setViewModel sets no dirty bit and asks for no rebind, and
 * executeBindings only clears mDirtyFlags, so nothing is written to the views from here. inflate
 * and bind create an instance, and the constructor maps the views and calls invalidateAll once.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

public class FragmentBagBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All four child views are found by id in slots 1 to 4; slot 0 is the root
        // ConstraintLayout, the only view whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cv_tab, 2);
        sViewsWithIds.put(R.id.tl_bag, 3);
        sViewsWithIds.put(R.id.vp_bag, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cvTab;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageView ivBg;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout tlBag;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager vpBag;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBagBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Slots are filled in one pass over root, and the casts below rely on the index of each
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cvTab = (android.support.v7.widget.CardView) bindings[2];
        this.ivBg = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlBag = (android.support.design.widget.TabLayout) bindings[3];
        this.vpBag = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        // Leaves a pending-binding mark until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No bit is tested in executeBindings, so 0x2 only makes hasPendingBindings return
                // true until the next pass.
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
        // Only BR.viewModel is accepted. Any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: with no flag set and no requestRebind, nothing is scheduled, and
     * getViewModel returns the value as given, null included.
     */
    public void setViewModel(@Nullable com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass; after it
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_bag and builds the binding, honoring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<FragmentBagBinding>inflate(inflater, R.layout.fragment_bag, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through bind.
        return bind(inflater.inflate(R.layout.fragment_bag, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag; a null tag or one from another layout throws
        // RuntimeException.
        if (!"layout/fragment_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBagBinding(bindingComponent, view);
    }
}
