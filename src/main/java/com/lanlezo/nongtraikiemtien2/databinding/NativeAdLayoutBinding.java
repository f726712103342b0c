package com.lanlezo.nongtraikiemtien2.databinding;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlezo.nongtraikiemtien2.R;

/**
 * Binding for native_ad_layout, the Audience Network ad row that the chat adapter fills in. It
 * holds no variables: every view is found by id, and the adapter sets their texts and registers
 * them with the NativeAd itself.
 */
public class NativeAdLayoutBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids take slots 1 to 8, in the order the views appear in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_icon, 1);
        sViewsWithIds.put(R.id.native_ad_title, 2);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 3);
        sViewsWithIds.put(R.id.ad_choices_container, 4);
        sViewsWithIds.put(R.id.native_ad_media, 5);
        sViewsWithIds.put(R.id.native_ad_social_context, 6);
        sViewsWithIds.put(R.id.native_ad_body, 7);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final LinearLayout adChoicesContainer;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final AppCompatTextView nativeAdBody;
    @android.support.annotation.NonNull
    public final AppCompatButton nativeAdCallToAction;
    @android.support.annotation.NonNull
    public final com.facebook.ads.AdIconView nativeAdIcon;
    @android.support.annotation.NonNull
    public final com.facebook.ads.MediaView nativeAdMedia;
    @android.support.annotation.NonNull
    public final AppCompatTextView nativeAdSocialContext;
    @android.support.annotation.NonNull
    public final AppCompatTextView nativeAdSponsoredLabel;
    @android.support.annotation.NonNull
    public final AppCompatTextView nativeAdTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NativeAdLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 must stay one above the highest slot used (8), or the casts below would read
        // past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adChoicesContainer = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root tag is free for other
        // use. The other views are found by id and carry no tag.
        this.mboundView0.setTag(null);
        this.nativeAdBody = (AppCompatTextView) bindings[7];
        this.nativeAdCallToAction = (AppCompatButton) bindings[8];
        this.nativeAdIcon = (com.facebook.ads.AdIconView) bindings[1];
        this.nativeAdMedia = (com.facebook.ads.MediaView) bindings[5];
        this.nativeAdSocialContext = (AppCompatTextView) bindings[6];
        this.nativeAdSponsoredLabel = (AppCompatTextView) bindings[3];
        this.nativeAdTitle = (AppCompatTextView) bindings[2];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial -1L. Any nonzero value makes hasPendingBindings report true
                // until the next binding pass.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted, even though this layout stores no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; the ad texts are written by the adapter, not here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NativeAdLayoutBinding>inflate(inflater, R.layout.native_ad_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent, the layout_ attributes on the root are not applied until the view is
    // added to a parent.
    return bind(inflater.inflate(R.layout.native_ad_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null or foreign tag throws too, because equals on the literal never matches them.
     */
    @android.support.annotation.NonNull
    public static NativeAdLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for layout tags. That is, "layout/native_ad_layout_0".
        if (!"layout/native_ad_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NativeAdLayoutBinding(bindingComponent, view);
    }

}
