/*
 * Shows the chat screen. The fragment builds its Dagger component from ChatModule, which supplies
 * the adapter, the chat database and the image loader. When the fragment becomes visible, it wires
 * up the list, the jump-to-latest button and a live chat stream that feeds the adapter. Incoming
 * chats are handled on the main thread and appended to the adapter, and the disposable kept in a
 * field ends the stream in onDestroyView. The callbacks onAvatarClick and onShowChatUserDetail,
 * which the fragment implements through ChatView, either append a name to the message box or read
 * one user from the database and open a dialog, while sending is left to the bound ChatViewModel.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Selection
import android.view.View
import android.view.animation.Animation

import com.base.fragment.BaseInjectingFragment
import com.base.utils.onClick
import com.bumptech.glide.RequestManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.priroto.data.account.User
import com.priroto.data.chat.Chat
import com.priroto.data.chat.firebase.FirebaseChatDatabase
import com.priroto.data.common.SharePreferenceManager
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.FragmentChatBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.util.Util
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogChatUserDetail

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChatFragment : BaseInjectingFragment<FragmentChatBinding, ChatViewModel, ChatComponent>(), ChatView {
    companion object {
        /**
         * Creates the fragment through Fragment.instantiate with no arguments bundle and casts the
         * result back to ChatFragment.
         */
        fun newInstance(context: Context): ChatFragment = ChatFragment::class.java.cast(Fragment.instantiate(context, ChatFragment::class.java.name, null))
    }

    @Inject
    lateinit var mAdapter: ChatAdapter

    @Inject
    lateinit var mChatDatabase: FirebaseChatDatabase
    @Inject
    lateinit var mFirebaseDatabase: FirebaseDatabase
    @Inject
    lateinit var mRequestManager: RequestManager

    private var mChatDisposable: Disposable? = null

    /**
     * The module is given this fragment so it can hand the fragment out as lifecycle owner and
     * adapter listener, while the app-wide component supplies the shared dependencies.
     */
    override fun createComponent(): ChatComponent? = DaggerChatComponent.builder()
            .chatModule(ChatModule(this))
            .appComponent(App.component())
            .build()

    override fun onInject(component: ChatComponent) = component.inject(this)

    override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java

    /**
     * Sets the host's centre title only on the entering animation, and the cast assumes the host
     * is a HomeActivity; the base result is asserted non-null to fit the non-null return type.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        if (enter && activity != null) {
            (activity as HomeActivity).setCenterTitle(getString(R.string.chat))
        }

        return super.onCreateAnimation(transit, enter, nextAnim)!!
    }

    @Inject fun setViewModelDependencies(chatDatabase: FirebaseChatDatabase, sharePreferenceManager: SharePreferenceManager) {
        mViewModel?.mChatDatabase = chatDatabase
        mViewModel?.mSharePreferenceManager = sharePreferenceManager
    }

    override fun onChildChanged() {

    }

    override fun onVisible() {
        super.onVisible()

        // bg
        mRequestManager.load(R.drawable.bg_chat).into(mViewDataBinding.ivBg)

        // view model
        mViewDataBinding.viewModel = mViewModel


        mViewDataBinding.rvChat.setHasFixedSize(true)
        mViewDataBinding.rvChat.itemAnimator = null
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(activity as Context)
        mViewDataBinding.rvChat.layoutManager = linearLayoutManager
        mViewDataBinding.rvChat.adapter = mAdapter

        // scroll lasted
        mViewDataBinding.fabScrollLasted.onClick {
            // Jumps to the last index, itemCount - 1: with 5 items that is position 4. The button
            // is then hidden because the newest chat is in view.
            mViewDataBinding.rvChat.scrollToPosition(mAdapter.itemCount - 1)
            mViewDataBinding.fabScrollLasted.hide()
        }

        mViewDataBinding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (dy > 0) hides the button and scrolling up (dy < 0) shows it, and
                // the visibility checks skip the call when the button is already in that state.
                if (dy > 0 && mViewDataBinding.fabScrollLasted.visibility == View.VISIBLE) {
                    mViewDataBinding.fabScrollLasted.hide()
                } else if (dy < 0 && mViewDataBinding.fabScrollLasted.visibility != View.VISIBLE) {
                    mViewDataBinding.fabScrollLasted.show();
                }

            }
        })

        /* Add dummy chat */
        mAdapter.addChat(Chat())

        // Chats are observed only if the network check passes when the fragment becomes visible,
        // until its view is destroyed.
        if (Util.validateNetwork(this)) {
            // The stream is subscribed on the IO scheduler and observed on the main thread, so
            // adapter and view updates run on the UI thread, and any error goes to showError.
            mChatDisposable = mChatDatabase.obserChat()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ chat ->
                        run {
                            // Each emitted chat is appended at the end, and the button is shown on
                            // every arrival, even when the list is already at the bottom.
                            mAdapter.addChat(chat)

                            /* Gợi ý rằng có chat mới */
                            mViewDataBinding.fabScrollLasted.show()

                        }
                    }, { showError(it) })

        }

    }

    override fun onDestroyView() {
        // Disposing before the view is torn down stops chats from reaching the binding; the
        // null-safe call covers the case where the network check failed and no stream was opened.
        mChatDisposable?.dispose()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat

    override fun onAvatarClick(name: String) {
        // Scroll lên item chat cuối cùng
        mViewDataBinding.rvChat.scrollToPosition(mAdapter.itemCount - 1)

        val currentMessage = mViewDataBinding.messageEdit.text.toString()
        // Appends the tapped name and a trailing space to whatever is already typed, so "hi " plus
        // "user1" becomes "hi user1 ".
        val newMessage = currentMessage + name + " "
        mViewDataBinding.messageEdit.setText(newMessage)

        // Put cursor to the end of text
        val spannable = mViewDataBinding.messageEdit.text
        // After setText the selection is moved to the text length so that typing continues after
        // the appended space.
        val position = mViewDataBinding.messageEdit.length()
        Selection.setSelection(spannable, position)
    }

    override fun onShowChatUserDetail(userId: String) {
        showLoading()
        // Reads users/userId once, and loading is hidden in both the data and cancel paths so the
        // indicator never stays up.
        mFirebaseDatabase.getReference("users").child(userId)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        hideLoading()
                        // A missing user node has a null value and opens no dialog; otherwise the
                        // snapshot is mapped to User and shown with the shared image loader.
                        if (dataSnapshot.value != null) {
                            val chatUser = dataSnapshot.getValue(User::class.java)!!
                            DialogChatUserDetail(activity!!, chatUser, mRequestManager).show()
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        hideLoading()
                    }
                })
    }

    /**
     * Returns the host activity cast to HomeActivity; the !! throws when the fragment is detached
     * and activity is null.
     */
    override fun getViewContext(): Context = (if (activity != null) HomeActivity::class.java.cast(activity) else null)!!
}
