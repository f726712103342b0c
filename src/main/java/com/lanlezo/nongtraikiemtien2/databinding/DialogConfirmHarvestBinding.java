/*
 * Binds the confirm-harvest dialog layout to its views and sends clicks on its two buttons to a
 * DialogConfirmHarvest event holder. The constructor maps the inflated hierarchy into view fields,
 * creates one click listener per button, and marks everything dirty. The first executeBindings
 * pass then attaches those listeners. setEvent stores the holder and requests a rebind. A click
 * reads the holder only when it happens, so the event can be set before or after the listeners are
 * attached. mDirtyFlags, guarded by synchronized(this), is the state shared by the setters,
 * invalidateAll and executeBindings.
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

public class DialogConfirmHarvestBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag, mapped to their slot in the bindings array. Slots
     * 3 to 5 follow the tagged views at 0 to 2, which is why the array length in the constructor
     * is 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_amount_drill, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnHarvest;
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnTakeCare;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.v7.widget.AppCompatImageButton ivClose;
    @NonNull
    public final android.support.v7.widget.LinearLayoutCompat lnContainer;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAmountDrill;
    // variables
    @Nullable
    private com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest mEvent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id. mCallback17 was built with 1 and mCallback18 with 2, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DialogConfirmHarvestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills six slots. Tagged views go in by their tag index
        // and id-only views by their index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnHarvest = (android.support.v7.widget.AppCompatButton) bindings[1];
        // Tagged views have their tag cleared once they are found. clTop, ivClose and
        // tvAmountDrill were found by id, so their tags are left as they are.
        this.btnHarvest.setTag(null);
        this.btnTakeCare = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.btnTakeCare.setTag(null);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[3];
        this.ivClose = (android.support.v7.widget.AppCompatImageButton) bindings[5];
        this.lnContainer = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.lnContainer.setTag(null);
        this.tvAmountDrill = (android.support.v7.widget.AppCompatTextView) bindings[4];
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases in _internalCallbackOnClick. Id 1 ends up on btnHarvest
        // and id 2 on btnTakeCare.
        mCallback18 = new OnClickListener(this, 2);
        // Setting every flag dirty schedules the first executeBindings, which is where the click
        // listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, leaving only bit 0x2. That is the one
                // bit executeBindings tests, so a pending 0x1 from setEvent changes nothing either
                // way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.event is the event. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (com.lanlezo.nongtraikiemtien2.BR.event == variableId) {
            setEvent((com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event as changed. executeBindings attaches listeners only under
            // 0x2, so a new event takes effect through the click callback, which reads mEvent
            // afresh.
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable accepts.
        notifyPropertyChanged(com.lanlezo.nongtraikiemtien2.BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by a concurrent setter lands in
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest event = mEvent;
        // Only the invalidate bit attaches listeners. For example, after setEvent alone the flags
        // are 0x1, so 0x1 & 0x2 is 0, this block is skipped, and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnHarvest.setOnClickListener(mCallback17);
            this.btnTakeCare.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Source 1 is the harvest button and source 2 the take-care button; any other id does
        // nothing. If no event is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = event != null;
                if (eventJavaLangObjectNull) {
                    event.onHarvestClick();
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = event != null;
                if (eventJavaLangObjectNull) {
                    event.onTakeCareClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogConfirmHarvestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmHarvestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_confirm_harvest, attaches it to root when attachToRoot
        // is true, and returns the binding typed as this class.
        return DataBindingUtil.<DialogConfirmHarvestBinding>inflate(inflater, R.layout.dialog_confirm_harvest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConfirmHarvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmHarvestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent apply, then binds the new
        // root.
        return bind(inflater.inflate(R.layout.dialog_confirm_harvest, null, false), bindingComponent);
    }

    @NonNull
    public static DialogConfirmHarvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmHarvestBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws, which
        // stops a view from another layout being bound here.
        if (!"layout/dialog_confirm_harvest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfirmHarvestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
