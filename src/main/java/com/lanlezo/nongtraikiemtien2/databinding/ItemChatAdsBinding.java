/*
 * Wraps the item_chat_ads layout, whose root LinearLayout nativeAdContainer is the only view held,
 * giving callers a typed reference to it. Instances come from the static inflate and bind methods.
 * The constructor maps the single root slot, clears its layout tag and marks the binding dirty.
 * Nothing is bound, so mDirtyFlags only tracks a pending pass, which executeBindings clears.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlezo.nongtraikiemtien2.R;

public class ItemChatAdsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup because the root alone fills slot 0, which is why the size
        // passed to mapBindings is 1.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final LinearLayout nativeAdContainer;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChatAdsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nativeAdContainer = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on the same view fails the tag check
        // and throws.
        this.nativeAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this class uses; the initial -1 already included it, so
                // this narrows the value before a pass is scheduled.
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run here, so repeated calls before the next frame collapse
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Non-zero, including the starting -1, means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor was given a count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a flag set during the pass survive for the
            // next one. Nothing else is done because no view takes data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_chat_ads under root and attaches it only if attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ItemChatAdsBinding>inflate(inflater, R.layout.item_chat_ads, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflated without a parent and then passed through bind, so the tag check still applies.
    return bind(inflater.inflate(R.layout.item_chat_ads, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemChatAdsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/item_chat_ads_0".
        if (!"layout/item_chat_ads_0".equals(view.getTag())) {
            // The thrown message shows the tag that was found, or "null" if the view had already
            // been bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatAdsBinding(bindingComponent, view);
    }

}
