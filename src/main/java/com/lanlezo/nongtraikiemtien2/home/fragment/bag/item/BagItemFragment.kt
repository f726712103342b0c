/*
 * Shows the bag's entries in a list. Dagger builds the component from the module holding this
 * fragment plus the app component, injects the adapter and hands the Firebase bag store and both
 * DAOs to the view model. Once visible, it binds the view model and adapter, and getBagItemSuccess
 * sorts each delivered list by item name before updating the adapter. A row's sell tap switches
 * the home activity to its fragment at position 2.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item

import android.content.Context
import android.support.v4.app.Fragment
import com.base.fragment.BaseInjectingFragment
import com.priroto.data.bag.ItemBag
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.database.ItemBagDao
import com.priroto.data.database.ItemDao
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentBagItemBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import javax.inject.Inject

class BagItemFragment :
        BaseInjectingFragment<FragmentBagItemBinding, BagItemViewModel, BagItemComponent>(),
        BagItemView {

    @Inject
    lateinit var mAdapter: BagItemAdapter

    companion object {

        fun newInstance(context: Context) = Fragment.instantiate(
            context,
            BagItemFragment::class.java.name, null
        ) as BagItemFragment
    }

    override fun getLayoutId(): Int = R.layout.fragment_bag_item

    override fun createComponent() = DaggerBagItemComponent.builder()
        .bagItemModule(BagItemModule(this)).appComponent(App.component()).build()

    override fun onInject(component: BagItemComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<BagItemViewModel> = BagItemViewModel::class.java

    @Inject
    fun setViewModelDependencies(bagDatabase: FirebaseBagDatabase, itemBagDao: ItemBagDao, itemDao: ItemDao) {
        // If mViewModel is still null when injection runs, all three assignments are skipped.
        mViewModel?.mFirebaseBagDatabase = bagDatabase
        mViewModel?.mItemBagDao = itemBagDao
        mViewModel?.mItemDao = itemDao

    }

    override fun onVisible() {
        super.onVisible()
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.rvBagItem.adapter = mAdapter
        // With no item animator, adapter updates redraw rows without change animations.
        mViewDataBinding.rvBagItem.itemAnimator = null
    }

    override fun getBagItemSuccess(itemBags: List<ItemBag>) {
        // Null names sort first: names "Ca", null, "Bo" come out as null, "Bo", "Ca".
        mAdapter.update(itemBags.sortedBy {
            it.item?.name
        })
    }

    override fun refreshData() {
        mViewModel?.onRefresh()
    }

    override fun getViewContext(): Context {
        // Throws a ClassCastException unless the hosting activity is a HomeActivity.
        return activity as HomeActivity
    }

    override fun onBuyItemClick(item: ItemBag) {
        (activity as HomeActivity?)?.showFragmentPos(2)
    }
}
