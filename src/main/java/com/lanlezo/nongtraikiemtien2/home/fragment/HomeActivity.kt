/*
 * Runs the home screen: a bottom tab bar over four fragments, a top bar, an experience bar, ads,
 * background music, and buttons for mail, withdrawal, the guide and sharing. On create it builds
 * the tabs, reads the stored user, starts a server-time poll and attaches a Firebase child
 * listener to the user's node. Each non-null child change re-reads the user, recomputes experience
 * and level, redraws the header and saves the user back to preferences as JSON. The polled server
 * time sets the one-minute gap between interstitial ads. HomeFragmentHelper switches and stacks
 * fragments for tab taps, showFragmentPos and back presses.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.base.activity.BaseInjectingActivity
import com.base.dialog.ConfirmDialog
import com.base.fragment.BaseFragment
import com.base.fragment.BaseInjectingFragment
import com.base.utils.onClick
import com.base.utils.showLongToast
import com.base.utils.showToast
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.priroto.data.account.User
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.Crop
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.ActivityHomeBinding
import com.lanlezo.nongtraikiemtien2.databinding.ItemBottomBarBinding
import com.lanlezo.nongtraikiemtien2.home.TabLayoutUtil
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.BagFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment
import com.lanlezo.nongtraikiemtien2.util.SoundUtil
import com.lanlezo.nongtraikiemtien2.widget.DisabledSeekBar
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also takes the HomeView callbacks (contact, mail deletion, sharing, search) and the confirm
 * dialog's yes/no answers, since it passes itself as that dialog's listener.
 */
class HomeActivity : BaseInjectingActivity<ActivityHomeBinding, HomeViewModel, HomeComponent>(),
    HomeView,
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Must equal the number of fragments in getFragments, and TabLayoutUtil must return an
         * icon and a title for each index 0..3.
         */
        private const val TAB_COUNT = 4
    }

    /**
     * Set from preferences in onCreate and replaced by each fresh read in getNewUserData;
     * calExpAndLevel also raises its level locally.
     */
    private lateinit var mCurrentUser: User

    private lateinit var mRefUser: DatabaseReference

    /**
     * Kept so onDestroy can detach the same listener from mRefUser.
     */
    private lateinit var mUserListener: ChildEventListener

    private lateinit var mRefServerTime: DatabaseReference

    private lateinit var mDialogLevelUp: DialogLevelUp

    private lateinit var mDialogWithdrawalInform: DialogWithdrawalInform

    private lateinit var mConfirmDialog: ConfirmDialog

    lateinit var mMailBoxDialog: DialogMailBox

    @Inject
    lateinit var mFirebaseDatabase: FirebaseDatabase

    @Inject
    lateinit var mFragmentHelper: HomeFragmentHelper

    @Inject
    lateinit var mSharedPreferences: SharePreferenceManager

    @Inject
    lateinit var mRequestManager: RequestManager

    @Inject
    lateinit var mCropDao: CropDao

    @Inject
    lateinit var mMediaPlayer: MediaPlayer

    @Inject
    lateinit var mFbShareDialog: ShareDialog

    @Inject
    lateinit var mCallBackManager: CallbackManager

    @Inject
    lateinit var mUserDatabase: FirebaseUserDatabase

    @Inject
    lateinit var mCropDatabase: FirebaseCropDatabase

    private lateinit var mDisposable: Disposable

    /**
     * Stays 0 until the first read of "server_time" succeeds; it is compared against 1000 * 60, so
     * it is treated as milliseconds.
     */
    private var mServerTime: Long = 0

    private var mNumberOfMusic: Int = 0

    /**
     * Read-only view of the last polled server time.
     */
    val serverTime get() = mServerTime

    private lateinit var mSbExp: DisabledSeekBar

    private lateinit var mTvExp: TextView

    private lateinit var mInterstitialAd: InterstitialAd

    private lateinit var mAdsBanner: AdView

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun getContentLayoutId(): Int {
        return R.id.fl_main
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    @Inject
    fun setViewModelAttributes() {
    }

    override fun createComponent(): HomeComponent? {
        return DaggerHomeComponent.builder().appComponent(App.component()).homeModule(HomeModule(this))
            .build()
    }

    override fun onInject(component: HomeComponent) {
        component.inject(this)
    }

    /**
     * Updates the top bar for the new fragment and asks it to reload its data before the banner is
     * toggled.
     */
    override fun onChangedFragment(fragment: BaseFragment<*, *>) {
        mViewDataBinding.tbvMain.handleViewStatus(fragment)
        clearTextSearch()
        fragment.refreshData()
        // The banner is hidden while the chat screen is shown
        if (fragment is ChatFragment) {
            shouldShowAds(false)
        } else {
            shouldShowAds(true)
        }
    }

    fun setCenterTitle(text: String) {
        mViewDataBinding.tbvMain.setCenterTitle(text)
    }

    fun setLeftTitle(text: String) {
        mViewDataBinding.tbvMain.setLeftTitle(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tabs are built first so the tab bar and its listener exist before any fragment is shown.
        initializeRedirectTab()
        // These two views must be cached before showUserInfor, because calExpAndLevel writes to
        // them straight away.
        mSbExp = mViewDataBinding.sbExp
        mTvExp = mViewDataBinding.tvExp
        mViewDataBinding.tbvMain.setOnTopBarListener(this)
        //User
        mCurrentUser = mSharedPreferences.userInforValue()!!
        // showUserInfor reads preferences again and sets mCurrentUser a second time, then starts
        // the live listener.
        showUserInfor(mSharedPreferences.userInforValue()!!)
        setupServerTime()
        playAudio()
        //Dialog mail box
        mViewDataBinding.ivMailBox.onClick {
            // One read per tap: the listener stays attached otherwise, so the loading never hides
            // and every later change to the mail opens the box again.
            mUserDatabase.mailBoxs().take(1)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ mails ->
                    if (mails.isNotEmpty()) {
                        // A new dialog is built on each tap with the mails just read.
                        mMailBoxDialog = DialogMailBox(this, mails)
                        mMailBoxDialog.show(this)
                    } else {
                        showLongToast(this, getString(R.string.khong_co_mail))
                    }
                }, { showError(it) })
        }

        mViewDataBinding.btnWithdrawal.onClick {
            // Built on each tap, so it gets whatever mCurrentUser holds at that moment, including
            // the latest re-read.
            mDialogWithdrawalInform = DialogWithdrawalInform(this, mCurrentUser)
            mDialogWithdrawalInform.show(this)
        }

        mViewDataBinding.btnHuongdan.onClick {
            // Hands the guide page to whichever app handles ACTION_VIEW for web links.
            val instructPage = Intent(Intent.ACTION_VIEW)
            instructPage.data =
                Uri.parse("https://guide.example/how-to-play")
            startActivity(instructPage)
        }

        // The banner loads at once; the first interstitial is only created after
        // loadInterstitialAd's five-second delay.
        loadAds()
        loadInterstitialAd(getString(R.string.interstitial_ads_1))
    }

    private fun loadInterstitialAd(id: String) {
        // After five seconds, on the main thread, it replaces mInterstitialAd with a new instance
        // for the given unit id and starts loading it.
        Observable
            .timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mInterstitialAd = InterstitialAd(this, id)
                val interstitialListener: InterstitialAdListener = object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad?) {

                    }

                    override fun onInterstitialDismissed(ad: Ad?) {

                    }

                    override fun onError(ad: Ad?, adError: AdError?) {

                    }

                    override fun onAdLoaded(ad: Ad?) {

                    }

                    override fun onAdClicked(ad: Ad?) {

                    }

                    override fun onLoggingImpression(ad: Ad?) {

                    }
                }
                mInterstitialAd.setAdListener(interstitialListener)
                mInterstitialAd.loadAd()
            }
    }

    /**
     * isFarm chooses which last-view stamp is checked and which unit is loaded next. Example:
     * server time 1,010,000 and stamp 950,000 gives 60,000, not less than 1000 * 60, so the ad
     * shows, the stamp becomes 1,010,000 and a fresh ad loads five seconds later; at 1,000,000 the
     * gap is 50,000 and nothing happens.
     */
    fun showInterstitialAd(isFarm: Boolean) {
        // Nothing is shown unless the current ad has finished loading and is still valid.
        if (!mInterstitialAd.isAdLoaded) return
        if (mInterstitialAd.isAdInvalidated) return
        if (isFarm) {
            if (mServerTime - mCurrentUser.lastTimeViewAdNongTrai >= 1000 * 60) {
                mInterstitialAd.show()
                // mCurrentUser only gets the new stamp when the user listener fires and
                // getNewUserData re-reads the user.
                mUserDatabase.changeLastTimeViewAdNongTrai(mServerTime)
                loadInterstitialAd(getString(R.string.interstitial_ads_1))
            }
        } else {
            if (mServerTime - mCurrentUser.lastTimeViewAdChoTroi >= 1000 * 60) {
                mInterstitialAd.show()
                mUserDatabase.changeLastTimeViewAdChoTroi(mServerTime)
                loadInterstitialAd(getString(R.string.interstitial_ads_2))
            }
        }
    }

    /**
     * The banner goes into its container once, and its visibility then follows the load result.
     */
    private fun loadAds() {
        mAdsBanner = AdView(
            this, getString(R.string.banner_ads),
            AdSize.BANNER_HEIGHT_50
        )
        mViewDataBinding.bannerContainer.addView(mAdsBanner)

        mAdsBanner.setAdListener(object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                shouldShowAds(false)
            }

            override fun onAdLoaded(ad: Ad?) {
                shouldShowAds(true)
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }
        })

        mAdsBanner.loadAd()


    }

    /**
     * GONE also takes away the banner's space in the layout.
     */
    fun shouldShowAds(isShow: Boolean) {
        mViewDataBinding.bannerContainer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the callback manager so the share callback registered in
        // shareFBDialog receives its outcome.
        mCallBackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * typeContact 2 calls changeCashForUser before the link opens; any other value just opens the
     * link.
     */
    override fun contactAdmin(typeContact: Int, link: String) {
        if (typeContact == 2) {
            mUserDatabase.changeCashForUser()
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    }

    /**
     * mNumberOfMusic is always 1 here, so the file name comes out as "nhac_nen_1.mp3"; the true
     * flag and 10.0 are passed straight to SoundUtil.
     */
    private fun playAudio() {
        mNumberOfMusic = 1
        val musicFile = "nhac_nen_$mNumberOfMusic" + ".mp3"
        SoundUtil.playSound(this, musicFile, mMediaPlayer, true, 10.0)
    }

    override fun onResume() {
        super.onResume()
        // MediaPlayer.start after pause goes on from the paused position, so music carries on
        // where onPause stopped it.
        mMediaPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        mMediaPlayer.pause()
    }

    override fun onDestroy() {
        // Detaching the listener stops later user changes from reaching this destroyed activity.
        mRefUser.removeEventListener(mUserListener)
        mDisposable.dispose()
        mMediaPlayer.stop()
        // After release the player can't be used again; stop runs first, while it is still valid.
        mMediaPlayer.release()
        mAdsBanner.destroy()
        super.onDestroy()

    }

    /**
     * One read happens now, and then one every nine seconds on the io scheduler until mDisposable
     * is disposed in onDestroy.
     */
    private fun setupServerTime() {
        mRefServerTime = mFirebaseDatabase.getReference("server_time")
        getTimeRef()
        mDisposable = Observable.interval(9, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                getTimeRef()
            }
    }

    private fun getTimeRef() {
        // Each call is a single read, so the poll takes no lasting listeners; Firebase runs the
        // callback on the main thread.
        mRefServerTime.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A null value leaves the previous time in place, which is 0 before any read
                // succeeds.
                if (dataSnapshot.value != null) {
                    mServerTime = dataSnapshot.getValue(Long::class.java)!!
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
    }

    /**
     * Only onChildChanged acts: adding, removing or moving a child of the user's node triggers no
     * re-read.
     */
    private fun showUserInfor(user: User) {
        mCurrentUser = user
        mRefUser = mFirebaseDatabase.getReference("users").child(mCurrentUser.id)
        mUserListener = mRefUser.addChildEventListener(object : ChildEventListener {
            override fun onChildChanged(dataSnapshot: DataSnapshot, p1: String?) {
                if (dataSnapshot.value != null) {
                    getNewUserData()
                }
            }

            override fun onChildAdded(p0: DataSnapshot, p1: String?) {}
            override fun onChildRemoved(p0: DataSnapshot) {}
            override fun onChildMoved(p0: DataSnapshot, p1: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        // The header and the experience bar are drawn first from the stored copy, before any live
        // data arrives.
        changeDataUser()
        calExpAndLevel()
    }

    /**
     * Reads the whole user again; on failure the error is dropped and mCurrentUser keeps its old
     * value.
     */
    private fun getNewUserData() {
        mUserDatabase.readUserFromUserId(mCurrentUser.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mCurrentUser = it
                calExpAndLevel()
                changeDataUser()
                // Saving the JSON means the next start begins from the latest copy rather than the
                // one stored at login.
                mSharedPreferences.userInfor = Gson().toJson(mCurrentUser)

            }, {})
    }

    /**
     * Example: exp 250 and maxExp 299 give levelUpExp 300, so progress is 250 * 100 / 300 = 83 by
     * integer division and the text shows 250 and 300. At exp 300 or more, level "3" becomes "4"
     * locally and the level-up steps below run.
     */
    private fun calExpAndLevel() {
        mCurrentUser.rangeExp = mCurrentUser.calExp()
        val curExp = mCurrentUser.exp.toInt()
        val levelUpExp = (mCurrentUser.rangeExp.maxExp.toInt() + 1)
        mSbExp.progress = curExp * 100 / levelUpExp
        mTvExp.text = String.format(this.getString(R.string.exp), curExp.toString(), levelUpExp.toString())

        if (mCurrentUser.exp.toLong() >= levelUpExp.toLong()) {
            mCurrentUser.level = ((mCurrentUser.level.toInt() + 1).toString())
            // The level is raised in the database as well; that change fires the user listener,
            // and the re-read then recomputes from stored data.
            mUserDatabase.changeLevelForUser()
            // Looks up the crop for the new level, gives it with argument 2, and shows the
            // level-up dialog with its name; a failed lookup is ignored.
            mCropDao.getCropByLevel(mCurrentUser.level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({
                    mCropDatabase.changeCropForUser(it, 2)
                    // Levels up to 6 also get Crop000 with argument 1.
                    if (mCurrentUser.level.toInt() <= 6)
                        mCropDatabase.changeCropForUser(Crop("Crop000"), 1)
                    mDialogLevelUp = DialogLevelUp(this, it.name, mCurrentUser.level)
                    mDialogLevelUp.show(this)
                }, {})
        }
    }

    /**
     * Glide shows the default avatar while loading and also when the URL fails; setting the
     * binding's user refreshes every bound view.
     */
    private fun changeDataUser() {
        mRequestManager
            .load(mCurrentUser.urlAvatar)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
            )
            .into(mViewDataBinding.ivAvatar)
        mViewDataBinding.user = mCurrentUser
    }

    override fun removeAllMail() {
        // The answer comes back through onChoseYes and onChoseNo; neither handler checks the
        // "delete" tag.
        mConfirmDialog = ConfirmDialog(this)
        mConfirmDialog.show(
            this,
            this,
            tag = "delete",
            message = getString(R.string.confirm_xoa_mail_box)
        )
    }

    /**
     * Does nothing when the share dialog can't show link content. On success the user gets a
     * toast, exp +1 and 100 coins; cancel and error do nothing.
     */
    override fun shareFBDialog() {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val hashtag = ShareHashtag.Builder()
                .setHashtag(getString(R.string.share_content)).build()
            val linkContent: ShareLinkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(getString(R.string.share_app_link)))
                .setShareHashtag(hashtag)
                .build()


            // The result reaches this callback only because onActivityResult forwards to
            // mCallBackManager.
            mFbShareDialog.registerCallback(mCallBackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    showToast(this@HomeActivity, getString(R.string.share_thanh_cong))
                    mUserDatabase.changeExpForUser(1)
                    mUserDatabase.changeCoinForUser(mCurrentUser.id, 100)
                }


                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {

                }
            })

            mFbShareDialog.show(linkContent, ShareDialog.Mode.WEB)
        }
    }

    override fun onChoseYes(tag: String?) {
        // Deletes every mail for the user, then closes the dialog.
        mUserDatabase.removeAllMail()
        mConfirmDialog.dismiss()
    }

    override fun onChoseNo(tag: String?) {
        mConfirmDialog.dismiss()
    }


    /**
     * The helper stacks the fragment, and onBackPressed pops it again.
     */
    fun pushFragment(fragment: BaseFragment<*, *>) {
        mFragmentHelper.pushFragment(fragment)
    }

    /**
     * Tab positions go straight to showFragment, so this order (farm, chat, market, bag) has to
     * match the icons and titles built in initializeRedirectTab.
     */
    override fun getFragments(): Array<BaseFragment<*, *>> {
        return arrayOf<BaseFragment<*, *>>(
            FarmFragment.newInstance(this),
            ChatFragment.newInstance(this),
            MarketFragment.newInstance(this),
            BagFragment.newInstance(this)
        )
    }

    override fun fragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.let {
            mFragmentHelper.showFragment(tab.position)
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * Shows the fragment, then selects its tab. Selecting a tab that isn't already selected fires
     * onTabSelected, so showFragment runs a second time with the same position; an already
     * selected tab fires onTabReselected instead, which does nothing.
     */
    fun showFragmentPos(pos: Int) {
        mFragmentHelper.showFragment(pos)
        val tab = mViewDataBinding.tlMain.getTabAt(pos)
        tab?.select()
    }

    /**
     * Only missing positions get a new tab, so tabs already in the layout are kept. Each new tab's
     * custom view is built from ItemBottomBarBinding.
     */
    private fun initializeRedirectTab() {
        for (i in 0 until TAB_COUNT) {
            if (mViewDataBinding.tlMain.getTabAt(i) == null) {
                val tab = mViewDataBinding.tlMain.newTab()
                val tabBinding =
                    ItemBottomBarBinding.inflate(LayoutInflater.from(applicationContext), null, false)
                tabBinding.icIcon.setImageResource(TabLayoutUtil.getTabIconResourceId(i))
                tabBinding.tvTitle.setText(TabLayoutUtil.getTabNameResourceId(i))
                tab.customView = tabBinding.root
                mViewDataBinding.tlMain.addTab(tab)
            }
        }
        // The listener is added after the tabs, so the first tab that addTab selects on its own
        // does not reach onTabSelected.
        mViewDataBinding.tlMain.addOnTabSelectedListener(this)
    }

    override fun onBackPressed() {
        // A stacked fragment is popped first; the activity only goes back when the helper has
        // nothing to pop.
        if (mFragmentHelper.popFragment()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The top bar's back button uses the same pop-first path as the system back key.
     */
    override fun onBackButtonClicked() {
        onBackPressed()
    }

    override fun onSearch(text: String) {
        // Nothing happens when there is no current fragment; when there is one, the cast requires
        // it to be a BaseInjectingFragment or it throws.
        mFragmentHelper.currentFragment?.let {
            (it as BaseInjectingFragment<*, *, *>).onSearchProduct(text)
        }
    }

    private fun clearTextSearch() {
    }

    override fun getViewContext(): Context {
        return this
    }

}
