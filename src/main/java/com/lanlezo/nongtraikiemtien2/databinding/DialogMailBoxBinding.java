/*
 * Binds the mail-box dialog layout, exposing its list and buttons, and sends clicks on btnRemove
 * to onRemoveMailClick of a DialogMailBox event holder. setEvent stores the holder, sets dirty bit
 * 0x1 and requests a rebind. The constructor creates the one listener and invalidates, so the
 * first executeBindings attaches it to btnRemove. The click reads the holder at click time.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by the setters and the binding
 * pass.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;

public class DialogMailBoxBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are id-only views, including rvMail at 3. btnRemove is tagged at 1 and the
        // root at 0, so the array has 5 slots.
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.rv_mail, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnRemove;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton ivClose;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMail;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox mEvent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DialogMailBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots: tagged views by tag index and id-only views by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnRemove = (android.support.v7.widget.AppCompatButton) bindings[1];
        // Tagged views have their tag cleared once found. clTop, ivClose and rvMail keep theirs.
        this.btnRemove.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[2];
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[4];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.rvMail = (android.support.v7.widget.RecyclerView) bindings[3];
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // The single listener, source id 1, exists before this call, so the first pass can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, the bit executeBindings tests. A pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.event is the event. Any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            // The cast throws ClassCastException if the value is not a DialogMailBox.
            setEvent((com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event as changed. The new event is reached through the click
            // callback, not by reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent setter's bit waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox event = mEvent;
        // For example, after setEvent alone the flags are 0x1, so 0x1 & 0x2 is 0 and nothing is
        // reattached. After invalidateAll the flags are 0x2 and btnRemove gets the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRemove.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;




            // event != null
            eventJavaLangObjectNull = event != null;
            // With a single listener, sourceId is not checked. A click calls onRemoveMailClick
            // only while an event is set.
            if (eventJavaLangObjectNull) {
                event.onRemoveMailClick();
            }
    }

    @NonNull
    public static DialogMailBoxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMailBoxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_mail_box, attaches it to root when asked, and returns
        // this binding type.
        return DataBindingUtil.<DialogMailBoxBinding>inflate(inflater, R.layout.dialog_mail_box, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMailBoxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root.
        return bind(inflater.inflate(R.layout.dialog_mail_box, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMailBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMailBoxBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, including null, throws instead of binding the wrong
        // hierarchy.
        if (!"layout/dialog_mail_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMailBoxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
