/*
 * Binds the fragment_user_market layout to a UserMarketViewModel and keeps the
 * SwipeRefreshLayout's refreshing state in step with the model's isLoading flag. setViewModel sets
 * a bit in mDirtyFlags and requests a rebind. A change to the observed isLoading sets a different
 * bit. executeBindings then reads and clears the mask under the lock before it touches any view. A
 * swipe on the refresh layout goes through mCallback4 to _internalCallbackOnRefresh, which calls
 * viewModel.onRefresh() only when a model is set. Instances come from the static inflate and bind
 * methods, which check the root's layout tag before building the binding.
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

public class FragmentUserMarketBinding extends ViewDataBinding implements android.databinding.generated.callback.OnRefreshListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns, for tvSearch, tvNote and
     * rvUserMarket (slots 2 to 4). Slots 0 and 1 have no entry here and are filled by mapBindings
     * another way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tv_note, 3);
        sViewsWithIds.put(R.id.rv_user_market, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUserMarket;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNote;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText tvSearch;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel mViewModel;
    // listeners
    @Nullable
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    public FragmentUserMarketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings registers with
        // viewModel.isLoading.
        super(bindingComponent, root, 1);
        // 5 is the size of the bindings array. The casts below read it by index, so each index
        // must match the slot numbers in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that was on these two views once the binding holds them. The views found
        // by id keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvUserMarket = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvNote = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvSearch = (android.support.v7.widget.AppCompatEditText) bindings[2];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first executeBindings.
        // That first pass installs the refresh listener and sets the refreshing state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both 0x7 tests and the 0x4 test in
                // executeBindings, so every binding is redone, the listener included.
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
        // Only BR.viewModel is accepted, the id notifyPropertyChanged gets below. Any other
        // id returns false, and the variable is left unset.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading and call setRefreshing. It skips the
            // listener line, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean that executeBindings registers with
                // updateRegistration(0, ...). No other slot exists, so any other id returns false.
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; ObservableBoolean reports a change of its value with that
        // id. Returning true tells the base class that a rebind is needed.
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
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when viewModel is null. Passing null drops the watch on any
                // ObservableBoolean seen before, so a replaced or cleared model stops triggering
                // rebinds.
                updateRegistration(0, viewModelIsLoading);


                // With no model or no observable, viewModelIsLoadingGet stays false, so the
                // refresh spinner is turned off.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reaches here. setViewModel and isLoading changes never
            // reset the listener.
            this.mboundView1.setOnRefreshListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setViewModel sets 0x2: 0x2 & 0x7 = 2, so setRefreshing runs, while 0x2
            // & 0x4 = 0 skips the listener line. An isLoading change gives 0x1 & 0x7 = 1, with the
            // same effect.
            this.mboundView1.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is ignored because mCallback4 is the only callback. mViewModel is read when the
        // swipe happens, so a swipe before any model is set does nothing.
        com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    @NonNull
    public static FragmentUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return android.databinding.DataBindingUtil.<com.lanlezo.nongtraikiemtien2.databinding.FragmentUserMarketBinding>inflate(inflater, com.lanlezo.nongtraikiemtien2.R.layout.fragment_user_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself. bind then checks its tag.
        return bind(inflater.inflate(com.lanlezo.nongtraikiemtien2.R.layout.fragment_user_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserMarketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from another layout fails
        // here with a RuntimeException instead of at a later cast.
        if (!"layout/fragment_user_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMarketBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
