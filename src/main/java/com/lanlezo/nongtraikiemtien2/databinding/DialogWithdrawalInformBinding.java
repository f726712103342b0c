/*
 * Connects the dialog_withdrawal_inform layout to a DialogWithdrawalInform object so that a click
 * on btnDrill calls its onContactAdmin. The static inflate and bind methods build an instance. The
 * constructor pulls the views out of the inflated tree with mapBindings and asks for a first
 * rebind, and executeBindings then attaches the single click listener. mDirtyFlags is the state
 * shared by the setters and executeBindings, guarded by synchronized(this) in every method that
 * touches it: bit 0x1 marks a new event and bit 0x2 a full rebind. The click handler reads mEvent
 * when the click happens, so changing the event needs no new listener.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.lanlezo.nongtraikiemtien2.R;

/**
 * The OnClickListener built in the constructor calls back into _internalCallbackOnClick through
 * this Listener interface, passing source id 1.
 */
public class DialogWithdrawalInformBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: the views found by id take slots 2 to 4,
        // while slots 0 and 1 hold lnContainer and btnDrill, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatButton btnDrill;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatImageButton ivClose;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView tvMessage;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform mEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super is told 0 observed fields, which is why onFieldChange has no cases; mapBindings fills
     * a 5-slot array that the casts below read by index.
     */
    public DialogWithdrawalInformBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDrill = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.btnDrill.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[2];
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[4];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback8, because the rebind it requests attaches that
        // listener to btnDrill.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x2, which executeBindings
                // tests to attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event, marks bit 0x1, notifies observers of BR.event and asks for a rebind. The
     * click handler reads mEvent directly, so a new value, or null, takes effect from the next
     * click on.
     */
    public void setEvent(@Nullable com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform getEvent() {
        return mEvent;
    }

    /**
     * No observable field is registered, so every id falls through to false and never triggers a
     * rebind.
     */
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform event = mEvent;
        // Example: after construction the flags are 0x2, so the listener is set; a later setEvent
        // leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDrill.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform event = mEvent;



        // With no event set, a click on btnDrill does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.onContactAdmin();
        }
    }
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding, honoring root and attachToRoot.
     */
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogWithdrawalInformBinding>inflate(inflater, R.layout.dialog_withdrawal_inform, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the view to bind, which checks its tag.
     */
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_withdrawal_inform, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogWithdrawalInformBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; a view from another layout, or one with no
        // tag, throws RuntimeException before any binding is built.
        if (!"layout/dialog_withdrawal_inform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWithdrawalInformBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
