/*
 * A single contract for the home screen that gathers the tab-selection, top-bar, fragment-provider
 * and fragment-change callbacks together with the listeners of several dialogs. One implementing
 * object can therefore be handed to each of these sources.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import android.support.design.widget.TabLayout

import com.base.dialog.ConfirmDialog
import com.base.fragment.BaseFragment
import com.base.fragment.BaseFragmentHelper
import com.base.fragment.FragmentProvider
import com.base.viewmodel.CommonView
import com.lanlezo.nongtraikiemtien2.home.TopBarView
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform

interface HomeView : CommonView, TabLayout.OnTabSelectedListener, TopBarView.OnTopBarListener, FragmentProvider<BaseFragment<*, *>>, BaseFragmentHelper.OnChangedFragmentListener, DialogMailBox.DialogMailBoxListener, DialogWithdrawalInform.DialogWithdrawInformListener, ConfirmDialog.OnNoListener, ConfirmDialog.OnYesListener, DialogLevelUp.DialogLevelUpListener
