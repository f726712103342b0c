/*
 * Binds the level-up dialog layout and sends clicks on btnDrill to onShareFB of a DialogLevelUp
 * event holder. It keeps two variables. setEvent sets dirty bit 0x1, notifies and requests a
 * rebind. setName only stores the string, which getName returns. The constructor maps the views,
 * creates the one listener and invalidates, so the first executeBindings attaches it. The click
 * reads the event at click time, so the order of setEvent and binding does not matter.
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

public class DialogLevelUpBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are id-only views after btnDrill at 1 and the root at 0, which gives the
        // array length of 5 used in the constructor.
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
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
    private com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp mEvent;
    @Nullable
    private java.lang.String mName;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogLevelUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots from the root: tagged views by tag index and id-only views
        // by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDrill = (android.support.v7.widget.AppCompatButton) bindings[1];
        // Tagged views have their tag cleared once found. clTop, ivClose and tvMessage keep
        // theirs.
        this.btnDrill.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[2];
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[4];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[3];
        // Links the root view to this binding for later lookup by DataBindingUtil.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The listener is created with source id 1 before invalidating, so the first pass has
        // something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x4, the bit executeBindings tests before attaching the
                // listener. Any pending 0x1 is replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and any set bit both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.event is the event and BR.name the name. Any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp) variable);
        }
        else if (com.lanlezo.nongtraikiemtien2.BR.name == variableId) {
            // The cast throws ClassCastException if a non-String is passed under this id.
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event as changed. It alone does not make executeBindings attach
            // anything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for the event.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp getEvent() {
        return mEvent;
    }

    /**
     * Stores the name only. The flags are not touched and no rebind is requested.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set concurrently is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp event = mEvent;
        // For example, after setEvent alone the flags are 0x1, so 0x1 & 0x4 is 0 and the listener
        // already in place stays. After invalidateAll the flags are 0x4 and it is set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDrill.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;




            // event != null
            eventJavaLangObjectNull = event != null;
            // There is only one listener, so sourceId is not checked. Any click made while an
            // event is set calls onShareFB, and with no event the click is ignored.
            if (eventJavaLangObjectNull) {
                event.onShareFB();
            }
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_level_up, attaches it to root when asked, and returns
        // this binding type.
        return DataBindingUtil.<DialogLevelUpBinding>inflate(inflater, R.layout.dialog_level_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root.
        return bind(inflater.inflate(R.layout.dialog_level_up, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLevelUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLevelUpBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, including null, throws instead of binding the wrong
        // hierarchy.
        if (!"layout/dialog_level_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLevelUpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
