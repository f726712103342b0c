/*
 * Binds the fragment_market layout by finding the background, the tab card, the TabLayout and the
 * ViewPager by id and exposing them as fields. It holds a MarketViewModel reference but binds no
 * values from it. The dirty mask uses only bit 0x2, which invalidateAll sets and executeBindings
 * clears, so hasPendingBindings is true only between those two calls. Instances come from the
 * static inflate and bind factories, which check the root's layout tag.
 */
package com.lanlezo.nongtraikiemtien2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlezo.nongtraikiemtien2.R;
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketViewModel;

public class FragmentMarketBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each child is found by id into slots 1 to 4. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cv_tab, 2);
        sViewsWithIds.put(R.id.tl_market, 3);
        sViewsWithIds.put(R.id.vp_market, 4);
    }

    @NonNull
    public final CardView cvTab;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TabLayout tlMarket;
    @NonNull
    public final ViewPager vpMarket;

    @Nullable
    private MarketViewModel mViewModel;

    /**
     * Only bit 0x2 is ever set, by invalidateAll. It starts as all ones until the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots are reserved, so no observable is ever registered.
        super(bindingComponent, root, 0);

        // Five slots: the root plus the four views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        cvTab = (CardView) bindings[2];
        ivBg = (AppCompatImageView) bindings[1];
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        tlMarket = (TabLayout) bindings[3];
        vpMarket = (ViewPager) bindings[4];

        setRootTag(root);

        // Schedules a rebind that only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

        // viewModel is the only accepted variable. Any other id returns false.
        if (com.lanlezo.nongtraikiemtien2.BR.viewModel == variableId) {
            setViewModel((MarketViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MarketViewModel ViewModel) {
        // Only stores the reference for getViewModel. It sets no dirty bit and requests no rebind,
        // because no view reads from the model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MarketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch has no cases because no field is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The mask is cleared under the lock. There are no expressions to apply, so clearing
            // it is the whole bind.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMarketBinding>inflate(inflater, R.layout.fragment_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_market, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name variant 0 of this layout. Any other view throws instead of
        // being mapped into the wrong fields.
        if (!"layout/fragment_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketBinding(bindingComponent, view);
    }
}
