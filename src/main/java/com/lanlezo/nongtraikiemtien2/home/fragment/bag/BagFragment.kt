/*
 * Shows the bag screen, a background image above a two-tab pager. Dagger builds BagComponent from
 * BagModule and the app component, then injects the Glide RequestManager that loads the
 * background. The pager and tabs are wired each time the fragment becomes visible, and refreshData
 * forwards to every page fragment the adapter has recorded.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag

import android.content.Context
import android.support.v4.app.Fragment
import android.view.animation.Animation

import com.base.fragment.BaseInjectingFragment
import com.bumptech.glide.RequestManager
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity

import javax.inject.Inject

class BagFragment : BaseInjectingFragment<FragmentBagBinding, BagViewModel, BagComponent>(), BagView {
    private var mBagPagerAdapter: BagPagerAdapter? = null
    @Inject
    lateinit var mRequestManager: RequestManager

    companion object {
        fun newInstance(context: Context): BagFragment {
            return BagFragment::class.java.cast(Fragment.instantiate(context, BagFragment::class.java.name, null))!!
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bag
    }

    override fun createComponent(): BagComponent? {
        // BagModule gives this fragment to the graph, so injected classes can receive BagFragment.
        return DaggerBagComponent.builder().bagModule(BagModule(this))
                .appComponent(App.component())
                .build()
    }

    override fun onInject(component: BagComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<BagViewModel> {
        return BagViewModel::class.java
    }

    override fun getViewContext(): Context {
        // Throws if the host is not a HomeActivity or the fragment is detached.
        return (HomeActivity::class.java.cast(activity))!!
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        if (enter && activity != null) {
            (activity as HomeActivity).setCenterTitle(getString(R.string.bag))
        }
        return super.onCreateAnimation(transit, enter, nextAnim)!!
    }

    override fun onVisible() {
        super.onVisible()
        mRequestManager.load(R.drawable.bg_bag).into(mViewDataBinding!!.ivBg)
        val activity = activity
        if (activity != null) {

            // With only two pages, a limit of 2 keeps both page fragments alive across swipes.
            mViewDataBinding!!.vpBag.offscreenPageLimit = 2
            val applicationContext = activity.applicationContext
            applicationContext?.let {
                // Each onVisible call builds a new adapter, so refreshData reaches only the pages
                // created through the latest one.
                mBagPagerAdapter = BagPagerAdapter(it, childFragmentManager)
                mViewDataBinding!!.vpBag.adapter = mBagPagerAdapter
                mViewDataBinding!!.tlBag.setupWithViewPager(mViewDataBinding!!.vpBag)
            }


        }
    }

    override fun refreshData() {
        // Does nothing until onVisible has built an adapter.
        mBagPagerAdapter?.getFrags()?.forEach {
            it.refreshData()
        }
    }

}
