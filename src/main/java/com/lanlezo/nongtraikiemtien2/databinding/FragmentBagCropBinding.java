/*
 * Binds the fragment_bag_crop layout to a BagCropViewModel: the SwipeRefreshLayout shows its
 * spinner while the view model's isLoading ObservableBoolean is true, and a pull-to-refresh calls
 * the view model's onRefresh. A new view model or a change in isLoading sets a bit in mDirtyFlags
 * under synchronized(this) and leads to a rebind. executeBindings then snapshots and clears the
 * flags, moves the observer registration to the current isLoading and writes its value. The
 * listener mCallback5 is attached on each full rebind and looks up mViewModel at the moment of
 * each refresh.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

/**
 * Through this interface mCallback5 forwards refreshes to _internalCallbackOnRefresh with source
 * id 1.
 */
public class FragmentBagCropBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the RecyclerView found by id; slots 0 and 1, the root and the
        // SwipeRefreshLayout, are read by the constructor and have their tags cleared.
        sViewsWithIds.put(R.id.rv_bag_crop, 2);
    }
    // views
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvBagCrop;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBagCropBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed-field slot, local id 0, is reserved here for isLoading; mapBindings fills a
        // 3-slot array.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvBagCrop = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnRefreshListener(this, 1);
        // Placed after mCallback5 is built, because the rebind it requests sets that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; inside the 0x7 mask it also forces isLoading to be
                // re-read.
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
        // Only BR.viewModel is accepted and routed to setViewModel. Other ids return false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass reads isLoading from the new view model; the listener already
     * attached keeps working because it reads mViewModel at refresh time.
     */
    public void setViewModel(@Nullable com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registration made for isLoading, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the change an ObservableBoolean reports when its value is set; any other
        // property id is ignored and returns false, so no rebind follows.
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
        // Without a view model these defaults stand, so setRefreshing(false) hides the spinner.
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel viewModel = mViewModel;

        // Example: a new view model leaves 0x2; 0x2 & 0x7 is nonzero, so isLoading is read and the
        // spinner set, but 0x2 & 0x4 is 0, so the refresh listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even with null, so the observer leaves the old view model's isLoading;
                // with a value it starts watching the new one, and later changes arrive in
                // onFieldChange with id 0.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens on refresh when no view model is set.
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBagCropBinding>inflate(inflater, R.layout.fragment_bag_crop, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_bag_crop, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentBagCropBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking exactly this tag, including a null tag, throws RuntimeException.
        if (!"layout/fragment_bag_crop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBagCropBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
