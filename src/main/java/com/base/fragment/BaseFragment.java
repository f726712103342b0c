package com.base.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.base.activity.BaseActivity;
import com.base.viewmodel.CommonView;
import com.base.viewmodel.FragmentViewModel;

/**
 * Inflates getLayoutId through data binding, creates the view model and hands it this screen, then
 * calls onInitialized; onVisible follows once the view exists. Loading, errors and toasts go to the
 * host activity. Java, so that subclasses can use both the fields and getMViewModel().
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends FragmentViewModel> extends Fragment
        implements CommonView {

    protected B mViewDataBinding;

    protected VM mViewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public VM getMViewModel() {
        return mViewModel;
    }

    public B getMViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Runs after the view model exists and before onInitialized, so injected setters can reach it.
     */
    protected void onInjection() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(getViewModelClass());
        mViewModel.attachView(this);
        onInjection();
        mViewModel.onInitialized();
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onVisible();
    }

    /**
     * Called once the fragment's view has been created and is about to show.
     */
    public void onVisible() {
    }

    /**
     * Asks the screen to load its data again; the host calls it when the screen is shown.
     */
    public void refreshData() {
    }

    /**
     * Never null, so that subclasses can hand on the result; an empty animation by default.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = new AlphaAnimation(1f, 1f);
        animation.setDuration(0);
        return animation;
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).hideLoading();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showError(throwable);
        }
    }
}
