/*
 * Ties the views of the dialog_inform layout to an InformDialog held as the event variable, and
 * forwards taps on its single button to onConfirmClicked. The constructor maps the views, creates
 * the one click listener and calls invalidateAll. The 0x2 flag that invalidateAll sets makes the
 * first executeBindings attach that listener. A tap reads mEvent when it happens, so setEvent may
 * come before or after binding. mDirtyFlags links the setters with the binding pass and is touched
 * only under a lock on this.
 */
package com.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.BR;
import com.base.R;
import com.base.dialog.InformDialog;

public class DialogInformBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slots: tv_title at 2 and
     * tv_description at 3, as the constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnOk;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat llParent;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvDescription;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    // variables
    @Nullable
    private InformDialog mEvent;
    /**
     * The only listener, with source id 1, attached to btnOk.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * 0x1 marks a new event and 0x2 a full rebind; the starting -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogInformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: 0 llParent and 1 btnOk found by their layout tags, 2 and 3 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnOk = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.btnOk.setTag(null);
        this.llParent = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.llParent.setTag(null);
        this.tvDescription = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Comes after the listener is built, because the pass it schedules attaches mCallback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone; executeBindings needs no other bit to rebind everything.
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

    /**
     * Only BR.event is accepted, and its value is cast to InformDialog; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.base.dialog.InformDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and later taps then do nothing. Bit 0x1 is not tested by executeBindings,
     * since a tap reads mEvent itself.
     */
    public void setEvent(@Nullable InformDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public InformDialog getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so bits set meanwhile wait for the next pass.
     * Only bit 0x2 attaches the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.dialog.InformDialog event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback10);
        }
    }

    /**
     * sourceId is not checked because only one listener exists; a null mEvent turns the tap into a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.base.dialog.InformDialog event = mEvent;


        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            // event.onConfirmClicked()
            event.onConfirmClicked();
        }
    }
    @NonNull
    public static DialogInformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_inform into root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<DialogInformBinding>inflate(inflater, com.priroto.data.R.layout.dialog_inform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogInformBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priroto.data.R.layout.dialog_inform, null, false), bindingComponent);
    }
    @NonNull
    public static DialogInformBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInformBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view not inflated from dialog_inform lacks this tag and throws, so the slot mapping
        // never runs on a tree from another layout.
        if (!"layout/dialog_inform_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new DialogInformBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
