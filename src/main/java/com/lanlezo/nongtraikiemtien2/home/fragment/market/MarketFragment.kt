/*
 * Hosts the market screen. Dagger injects a Glide RequestManager into it. Each time the fragment
 * becomes visible, it loads the background image and attaches a fresh two-page pager to the tab
 * layout. refreshData forwards to the pager's first created page. The title and view-context code
 * cast the host activity to HomeActivity.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.view.animation.Animation

import com.base.fragment.BaseInjectingFragment
import com.bumptech.glide.RequestManager
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentMarketBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketFragment

import javax.inject.Inject

class MarketFragment : BaseInjectingFragment<FragmentMarketBinding, MarketViewModel, MarketComponent>(), MarketView {

    companion object {
        fun newInstance(context: Context): MarketFragment =
                MarketFragment::class.java.cast(Fragment.instantiate(context, MarketFragment::class.java.name, null))
    }

    private var mMarketPagerAdapter: MarketPagerAdapter? = null

    @Inject
    lateinit var mRequestManager: RequestManager

    /**
     * MarketModule declares no bindings, so the injected RequestManager has to come from the
     * AppComponent dependency.
     */
    override fun createComponent(): MarketComponent? =
            DaggerMarketComponent.builder()
                    .marketModule(MarketModule())
                    .appComponent(App.component())
                    .build()

    /**
     * mRequestManager is lateinit, so onVisible would throw if this injection had not run before
     * it.
     */
    override fun onInject(component: MarketComponent) {
        component.inject(this)
    }

    override fun getViewModelClass() = MarketViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_market

    /**
     * Only on enter, and only while attached, does this set the HomeActivity header to the market
     * title. The cast assumes the host is a HomeActivity.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        if (enter) {
            if (activity != null) {
                (activity as HomeActivity).setCenterTitle(getString(R.string.market))
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)!!
    }

    override fun onVisible() {
        super.onVisible()

        mRequestManager.load(R.drawable.bg_market).into(mViewDataBinding.ivBg)

        val activity = activity
        if (activity != null) {
            // A limit of two exceeds the single neighbour either page can have. With only two
            // pages, both stay created and the inactive tab is not destroyed on swipe.
            mViewDataBinding.vpMarket.offscreenPageLimit = 2
            val applicationContext = activity.applicationContext
            if (applicationContext != null) {
                // Each onVisible builds a fresh adapter, so refreshData reaches only the latest
                // one. The pages are this fragment's children.
                mMarketPagerAdapter = MarketPagerAdapter(applicationContext, childFragmentManager)
                mViewDataBinding.vpMarket.adapter = mMarketPagerAdapter
                // The tab titles come from the adapter's getPageTitle, so a tab's label and its
                // page share the same position.
                mViewDataBinding.tlMarket.setupWithViewPager(mViewDataBinding.vpMarket)
            }
        }
    }

    /**
     * Does nothing until the pager has created its pages; expects the user market page at index 0.
     */
    override fun refreshData() {
        if (null != mMarketPagerAdapter)
            (mMarketPagerAdapter!!.frags.getOrNull(0) as UserMarketFragment?)?.refreshData()
    }

    /**
     * Precondition: the fragment must be attached to a HomeActivity. Otherwise the cast or the
     * non-null assertion throws.
     */
    override fun getViewContext(): Context {
            var activity: Activity? = null
            if (getActivity() != null)
                activity = HomeActivity::class.java.cast(getActivity())
            return activity!!
        }
}
