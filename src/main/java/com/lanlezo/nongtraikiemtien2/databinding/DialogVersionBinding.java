/*
 * Binds the version dialog's layout to a DialogVersion object and routes its two buttons to that
 * object. executeBindings installs the two click callbacks only on a full refresh. Each tap is
 * dispatched by source id in _internalCallbackOnClick: id 1, from btnDrill, calls onUpdateVersion
 * and id 2, from ivClose, calls onDeclineUpdateDialog. The event is read at tap time, so taps made
 * while no event is set do nothing.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogVersion;

public class DialogVersionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are found by resource id; slots 0 to 2 hold the root and the two buttons
        // that carry click bindings.
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnDrill;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton ivClose;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvMessage;
    // variables
    @Nullable
    private DialogVersion mEvent;
    // Callback Listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;

    public DialogVersionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots; the event is a plain reference that is not watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDrill = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.btnDrill.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[3];
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[2];
        this.ivClose.setTag(null);
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback15 and 2 for this one.
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit that executeBindings checks before installing
                // the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the event id is recognised; any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((DialogVersion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the event needs no view update: it sets bit 0x1, which executeBindings never tests,
     * and the click handlers pick up the new mEvent on the next tap.
     */
    public void setEvent(@Nullable DialogVersion Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public DialogVersion getEvent() {
        return mEvent;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogVersion event = mEvent;
        // Only a full refresh reattaches listeners, so a later setEvent never replaces them, and
        // it has no need to.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDrill.setOnClickListener(mCallback15);
            this.ivClose.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent at tap time; an unknown source id falls through the switch and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lanlezo.nongtraikiemtien2.widget.dialog.DialogVersion event = mEvent;
                // event.onUpdateVersion()


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // btnDrill's tap, source id 1, ends here when an event is set.
                    event.onUpdateVersion();
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lanlezo.nongtraikiemtien2.widget.dialog.DialogVersion event = mEvent;
                // event.onDeclineUpdateDialog()


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // ivClose's tap, source id 2, ends here when an event is set; with no event
                    // the tap is ignored and the dialog code is never told.
                    event.onDeclineUpdateDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogVersionBinding>inflate(inflater, R.layout.dialog_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.dialog_version, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVersionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_version carries this tag; any other view throws before
        // the constructor reads its slots.
        if (!"layout/dialog_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVersionBinding(bindingComponent, view);
    }
}
