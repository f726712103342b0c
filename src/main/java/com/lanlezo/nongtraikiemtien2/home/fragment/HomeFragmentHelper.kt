/*
 * A BaseFragmentHelper fixed to BaseFragment that adds no behaviour, giving HomeModule a concrete
 * home-screen type to provide.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import com.base.fragment.BaseFragment
import com.base.fragment.BaseFragmentHelper
import com.base.fragment.FragmentProvider

class HomeFragmentHelper(onChangedFragmentListener: BaseFragmentHelper.OnChangedFragmentListener?, fragmentProvider: FragmentProvider<BaseFragment<*, *>>, shouldShowPosition: Int) : BaseFragmentHelper<BaseFragment<*, *>>(onChangedFragmentListener, fragmentProvider, shouldShowPosition)
