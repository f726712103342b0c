/*
 * Keeps the fragment_admin_market layout in step with an AdminMarketViewModel: the
 * SwipeRefreshLayout spinner follows the view model's isLoading ObservableBoolean, and a
 * pull-to-refresh calls the view model's onRefresh. setViewModel and any change to isLoading set
 * bits in mDirtyFlags under synchronized(this) and lead to a rebind. In that rebind,
 * executeBindings takes and clears the bits, re-registers the observable and pushes its value to
 * the view. The refresh listener is attached only on a full rebind and reads mViewModel when a
 * refresh happens.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

/**
 * The OnRefreshListener held in mCallback20 forwards each pull-to-refresh to
 * _internalCallbackOnRefresh through this interface.
 */
public class FragmentAdminMarketBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, at slot 2; slot 0 is the root ConstraintLayout
        // and slot 1 the SwipeRefreshLayout, whose tags the constructor clears.
        sViewsWithIds.put(R.id.rv_admin_market, 2);
    }
    // views
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback20;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvAdminMarket;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdminMarketBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which executeBindings fills with the
        // view model's isLoading.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAdminMarket = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback20 = new android.databinding.generated.callback.OnRefreshListener(this, 1);
        // Runs after mCallback20 exists, since the first rebind attaches it to the
        // SwipeRefreshLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also passes the 0x7 test in executeBindings, so a full rebind both
                // reattaches the listener and re-reads isLoading.
                mDirtyFlags = 0x4L;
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
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings re-read isLoading from the new view model, or from
     * none when it is null.
     */
    public void setViewModel(@Nullable com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration(0, ...) fills; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set;
     * returning true tells the base class to rebind, and bit 0x1 lets executeBindings push the new
     * value.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        // These defaults are used when there is no view model or no isLoading, and the spinner is
        // then turned off.
        boolean viewModelIsLoadingGet = false;
        com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel viewModel = mViewModel;

        // Example: isLoading flips, leaving 0x1; 0x1 & 0x7 is nonzero, so the value is re-read and
        // the spinner updated, while 0x1 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering even a null value drops the observer on the previous view model's
                // isLoading, so an old view model can no longer trigger rebinds here.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a pull-to-refresh calls nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAdminMarketBinding>inflate(inflater, R.layout.fragment_admin_market, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_admin_market, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentAdminMarketBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, null included, throws RuntimeException.
        if (!"layout/fragment_admin_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdminMarketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
