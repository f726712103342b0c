package com.base.fragment;

import android.databinding.ViewDataBinding;

import com.base.viewmodel.FragmentViewModel;

/**
 * A fragment that builds its Dagger component C and injects itself when its view is created.
 */
public abstract class BaseInjectingFragment<B extends ViewDataBinding, VM extends FragmentViewModel, C>
        extends BaseFragment<B, VM> {

    public abstract C createComponent();

    public abstract void onInject(C component);

    @Override
    protected void onInjection() {
        C component = createComponent();
        if (component != null) {
            onInject(component);
        }
    }

    /**
     * Filters what the screen shows by the text searched in the top bar.
     */
    public void onSearchProduct(String text) {
    }
}
