/*
 * Binds the fragment_bag_item layout to a BagItemViewModel. The view model's isLoading flag drives
 * the SwipeRefreshLayout spinner, and a swipe gesture calls back into the view model's onRefresh.
 * setViewModel and changes to the observed flag only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and applies every pending change in one pass.
 * Instances come from the static inflate and bind factories.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.item.BagItemViewModel;

public class FragmentBagItemBinding extends ViewDataBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has an id but no bound value, so it is found by id into slot 2. Slots 0
        // and 1, the root and the swipe layout, are read from their layout tags.
        sViewsWithIds.put(R.id.rv_bag_item, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final SwipeRefreshLayout mboundView1;

    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback6;
    @NonNull
    public final RecyclerView rvBagItem;

    @Nullable
    private BagItemViewModel mViewModel;

    /**
     * Dirty bits: 0x1 means isLoading changed, 0x2 means the model was replaced, and 0x4 means the
     * one-time listener setup is still due. The field starts as all bits set, but the
     * constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the isLoading
        // ObservableBoolean as local field 0.
        super(bindingComponent, root, 1);

        // Walks the view tree once and returns 3 views by slot index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read this layout tag, so it is cleared.
        mboundView0.setTag(null);

        mboundView1 = (SwipeRefreshLayout) bindings[1];
        mboundView1.setTag(null);

        rvBagItem = (RecyclerView) bindings[2];

        // Records this binding on the root view, so a later lookup on the same view returns it.
        setRootTag(root);

        // listeners
        mCallback6 = new OnRefreshListener(this, 1);

        // Schedules the first bind. The listener and the initial spinner state are applied only
        // when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full bind, because every block in executeBindings tests
            // either 0x4 or the 0x7 mask that contains it.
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

        // viewModel is the only variable this layout knows. Any other id leaves all state
        // untouched and returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((BagItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable BagItemViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the pending rebind reads the new model. A
        // null model turns the spinner off, and swipes then do nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BagItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only slot registered, and it holds the isLoading observable.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {

        // Only fieldId 0, a change of the whole boolean, counts. Any other id returns false, so no
        // rebind is scheduled.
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
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // bind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final BagItemViewModel viewModel = mViewModel;

        ObservableBoolean viewModelIsLoading = null;

        boolean viewModelIsLoadingGet = false;

        // 0x7 matches any dirty bit. For example, after setViewModel only 0x2 is set, 0x2 & 0x7 =
        // 2, and isLoading is read again and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {

                viewModelIsLoading = viewModel.isLoading();
            }

            // Registering slot 0 again moves the observation from the old model's observable to
            // the new one. Passing null stops the observation.
            updateRegistration(0, viewModelIsLoading);

            if (viewModelIsLoading != null) {

                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }

        // The refresh listener is attached only on the 0x4 pass. The callback reads mViewModel
        // when the gesture happens, so swapping models needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback6);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no observable, the value stays false and the spinner is hidden.
            this.mboundView1.setRefreshing(viewModelIsLoadingGet);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // The model is read when the swipe happens. If none is set, the gesture is ignored here.
        final BagItemViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }

    @NonNull
    public static FragmentBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBagItemBinding>inflate(inflater, R.layout.fragment_bag_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_bag_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name variant 0 of this layout. A view from any other layout throws
        // here instead of being cast to the wrong fields.
        if (!"layout/fragment_bag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBagItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
