/*
 * Ties the views of the dialog_confirm layout to a ConfirmDialog held as the event variable, and
 * turns taps on its two buttons into calls on it. The constructor maps the inflated views into
 * fields, builds one click listener per button and then calls invalidateAll. The 0x2 flag that
 * invalidateAll sets makes the first executeBindings attach those listeners. Each tap reaches
 * _internalCallbackOnClick with its listener's source id, and that method reads mEvent at that
 * moment, so setEvent may come before or after the first bind. mDirtyFlags is the state shared by
 * the setters and the binding pass, and it is read or changed only under a lock on this.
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
import com.base.dialog.ConfirmDialog;

public class DialogConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the array that
     * mapBindings fills: tv_title goes to 3 and tv_description to 4, the indexes the constructor
     * reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnNo;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView btnYes;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat llParent;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvDescription;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;
    // variables
    @Nullable
    private ConfirmDialog mEvent;
    /**
     * Listener for btnNo; its source id 1 sends taps to onNoClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for btnYes; its source id 2 sends taps to onYesClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit 0x1 marks a new event and bit 0x2 a full rebind; the starting -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: 0 llParent, 1 btnNo and 2 btnYes by their layout tags, and 3 and 4
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNo = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Clears the layout tag that marked this view for mapping.
        this.btnNo.setTag(null);
        this.btnYes = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.btnYes.setTag(null);
        this.llParent = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.llParent.setTag(null);
        this.tvDescription = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Runs last, after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x2 alone makes executeBindings redo everything it
        // binds.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x1 from setEvent, counts as work not yet done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.event and casts the value to ConfirmDialog, so a value of another type
     * throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.base.dialog.ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes later taps do nothing. Bit 0x1 is never tested in executeBindings,
     * because the click path reads mEvent directly.
     */
    public void setEvent(@Nullable ConfirmDialog Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public ConfirmDialog getEvent() {
        return mEvent;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a bit set during the pass waits for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.dialog.ConfirmDialog event = mEvent;
        // Only a full invalidation attaches the listeners; a pass after setEvent alone sees 0x1,
        // fails this test and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNo.setOnClickListener(mCallback2);
            this.btnYes.setOnClickListener(mCallback3);
        }
    }

    /**
     * Both listeners call this method, and sourceId picks the button. Because mEvent is read at
     * tap time, a tap made while no event is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.base.dialog.ConfirmDialog event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // event.onNoClicked()
                    event.onNoClicked();
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull_1 = false;
                // event
                com.base.dialog.ConfirmDialog event_1 = mEvent;


                eventJavaLangObjectNull_1 = (event_1) != (null);
                if (eventJavaLangObjectNull_1) {
                    // event.onYesClicked()
                    event_1.onYesClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_confirm into root, attaches it only when attachToRoot is true, and
        // returns the binding made for it.
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, com.priroto.data.R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priroto.data.R.layout.dialog_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static DialogConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogConfirmBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a root inflated from dialog_confirm carries this tag; any other view, or one with
        // no tag, throws before a binding is built.
        if (!"layout/dialog_confirm_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new DialogConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
