/*
 * Binds the fragment_farm layout to a FarmViewModel. The model's isLoading flag drives the
 * SwipeRefreshLayout spinner, and a swipe gesture calls the model's onRefresh. The outer
 * ConstraintLayout, the background image and the farm list are exposed as fields for callers to
 * use directly. setViewModel and flag changes only set dirty bits and request a rebind.
 * executeBindings later reads and clears the bits and updates the spinner in one pass.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnRefreshListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmViewModel;

public class FragmentFarmBinding extends ViewDataBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The background and the list have ids but no bound values, so they take slots 2 and 3.
        // The root and the swipe layout come from their layout tags.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.rv_farm, 3);
    }

    @NonNull
    public final ConstraintLayout clFarm;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    private final SwipeRefreshLayout mboundView1;

    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback9;
    @NonNull
    public final RecyclerView rvFarm;

    @Nullable
    private FarmViewModel mViewModel;

    /**
     * Dirty bits: 0x1 means isLoading changed, 0x2 means the model was replaced, and 0x4 means the
     * one-time listener setup is still due. The constructor's invalidateAll replaces the all-ones
     * start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentFarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is reserved, for isLoading as local field 0.
        super(bindingComponent, root, 1);

        // Four slots: 0 is clFarm, 1 is the swipe layout, and 2 and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        clFarm = (ConstraintLayout) bindings[0];
        // The root is also a public field here. Its layout tag is cleared once mapBindings has
        // read it.
        clFarm.setTag(null);

        ivBg = (AppCompatImageView) bindings[2];
        mboundView1 = (SwipeRefreshLayout) bindings[1];
        mboundView1.setTag(null);

        rvFarm = (RecyclerView) bindings[3];

        setRootTag(root);

        // listeners
        mCallback9 = new OnRefreshListener(this, 1);

        // Schedules the first bind, which attaches the refresh listener and sets the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in the 0x7 mask, so this single bit runs every block of
            // executeBindings.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only viewModel is accepted. Any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((FarmViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable FarmViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the pending rebind reads the new one. With
        // null, the spinner stays off and swipes are ignored.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FarmViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registered observable, isLoading.
            case 0: {
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {

        // Other property ids on the ObservableBoolean are ignored and schedule no rebind.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and clearing the mask under the lock keeps changes that arrive during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final FarmViewModel viewModel = mViewModel;

        ObservableBoolean viewModelIsLoading = null;

        boolean viewModelIsLoadingGet = false;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the flag. For example, dirtyFlags 0x1 gives 0x1 &
        // 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {

                viewModelIsLoading = viewModel.isLoading();
            }

            // Moves the observation to the current model's observable, and drops it when the
            // observable is null.
            updateRegistration(0, viewModelIsLoading);

            if (viewModelIsLoading != null) {

                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the 0x4 pass. The callback reads mViewModel when it fires, so a
            // model swap needs no new listener.
            this.mboundView1.setOnRefreshListener(mCallback9);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no observable, the value is false and the spinner is hidden.
            this.mboundView1.setRefreshing(viewModelIsLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the model when the refresh happens. With none set, nothing is called.
        final FarmViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFarmBinding>inflate(inflater, R.layout.fragment_farm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_farm, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with variant 0 of this layout is accepted. Any other view throws.
        if (!"layout/fragment_farm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFarmBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
