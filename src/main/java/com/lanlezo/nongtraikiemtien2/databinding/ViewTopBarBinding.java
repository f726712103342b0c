package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.TopBarView;

/**
 * Binds view_top_bar to its TopBarView. The centre and left titles are shown or hidden by
 * viewHandler.showCenterTitle and viewHandler.showLeftTitle; their texts are set by TopBarView.
 */
public class ViewTopBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view here is found by layout tag: clParent (slot 0), tvCenterTitle (slot 1) and
        // tvLeftTitle (slot 2). No view is looked up by id.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final AppCompatTextView tvCenterTitle;
    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @Nullable
    private TopBarView mViewHandler;

    private long mDirtyFlags = -1L;

    public ViewTopBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for showCenterTitle and 1 for showLeftTitle.
        super(bindingComponent, root, 2);

        // 3 must equal the slot count: clParent, tvCenterTitle and tvLeftTitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        clParent = (ConstraintLayout) bindings[0];
        clParent.setTag(null);

        tvCenterTitle = (AppCompatTextView) bindings[1];
        tvCenterTitle.setTag(null);

        tvLeftTitle = (AppCompatTextView) bindings[2];
        tvLeftTitle.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 (0x8) forces a full pass. It is part of both visibility masks (0xd and 0xe),
            // so both flags are read again.
            mDirtyFlags = 0x8L;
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

        // Only BR.viewHandler is recognized; other ids report false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewHandler == variableId) {
            setViewHandler((TopBarView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Flag 2 (0x4) is in both visibility masks, so a new handler, or null, re-reads and
     * re-registers both flags. A null handler hides both titles.
     */
    public void setViewHandler(@Nullable TopBarView ViewHandler) {
        this.mViewHandler = ViewHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.viewHandler);
        super.requestRebind();
    }

    @Nullable
    public TopBarView getViewHandler() {
        return mViewHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewHandlerShowCenterTitle((ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewHandlerShowLeftTitle((ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-value change (field id 0) of showCenterTitle marks flag 0.
     */
    private boolean onChangeViewHandlerShowCenterTitle(ObservableField<java.lang.Boolean> ViewHandlerShowCenterTitle, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;

            return true;
        }
    }

    /**
     * Only a whole-value change (field id 0) of showLeftTitle marks flag 1.
     */
    private boolean onChangeViewHandlerShowLeftTitle(ObservableField<java.lang.Boolean> ViewHandlerShowLeftTitle, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x2L;

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Taken and cleared under the lock, so a set() during this pass marks new bits for the
            // next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        final TopBarView viewHandler = mViewHandler;

        ObservableField<java.lang.Boolean> viewHandlerShowCenterTitle = null;
        java.lang.Boolean viewHandlerShowCenterTitleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGet = false;
        int androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGetViewVISIBLEViewGONE = 0;

        ObservableField<java.lang.Boolean> viewHandlerShowLeftTitle = null;
        java.lang.Boolean viewHandlerShowLeftTitleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGet = false;
        int androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is showCenterTitle (0x1), the handler (0x4) and a full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewHandler != null) {
                    // read viewHandler.showCenterTitle
                    viewHandlerShowCenterTitle = viewHandler.getShowCenterTitle();
                }
                // Passing null unregisters slot 0, so the field of a replaced handler stops
                // driving the view. Id 0 must match case 0 in onFieldChange and flag 0x1.
                updateRegistration(0, viewHandlerShowCenterTitle);

                if (viewHandlerShowCenterTitle != null) {
                    // read viewHandler.showCenterTitle.get()
                    viewHandlerShowCenterTitleGet = viewHandlerShowCenterTitle.get();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewHandler.showCenterTitle.get())
                // A null Boolean unboxes to false, which hides the title.
                androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGet = ViewDataBinding.safeUnbox(viewHandlerShowCenterTitleGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(viewHandler.showCenterTitle.get()) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGetViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xe is showLeftTitle (0x2), the handler (0x4) and a full invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewHandler != null) {
                    // read viewHandler.showLeftTitle
                    viewHandlerShowLeftTitle = viewHandler.getShowLeftTitle();
                }
                updateRegistration(1, viewHandlerShowLeftTitle);

                if (viewHandlerShowLeftTitle != null) {
                    // read viewHandler.showLeftTitle.get()
                    viewHandlerShowLeftTitleGet = viewHandlerShowLeftTitle.get();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewHandler.showLeftTitle.get())
                androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGet = ViewDataBinding.safeUnbox(viewHandlerShowLeftTitleGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(viewHandler.showLeftTitle.get()) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGetViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.tvCenterTitle.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewHandlerShowCenterTitleGetViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLeftTitle.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewHandlerShowLeftTitleGetViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, DataBindingUtil binds the child that inflating added to root, so the
     * binding's root is clParent, not root itself.
     */
    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTopBarBinding>inflate(inflater, R.layout.view_top_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_top_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTopBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_top_bar_0" can be bound; any other view throws.
        if (!"layout/view_top_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTopBarBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewHandler.showCenterTitle
        flag 1 (0x2L): viewHandler.showLeftTitle
        flag 2 (0x4L): viewHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(viewHandler.showCenterTitle.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): android.databinding.ViewDataBinding.safeUnbox(viewHandler.showCenterTitle.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): android.databinding.ViewDataBinding.safeUnbox(viewHandler.showLeftTitle.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): android.databinding.ViewDataBinding.safeUnbox(viewHandler.showLeftTitle.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
