/*
 * Shows a chat feed in a RecyclerView where position 0 is an ad row and every later position is a
 * chat message row; the Chat at index 0 of itemList goes to the ad holder rather than being shown
 * as a message. Each message bind starts a one-time Firebase read of users/<senderId> to fill in
 * avatar, name and level, then rebinds the row. Avatar taps and long presses on avatar or name go
 * to the listener. New messages arrive through addChat, which appends and notifies.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.base.recyclerview.RecyclerAdapter
import com.base.recyclerview.RecyclerAdapter.BaseHolder
import com.base.utils.onClick
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.AdChoicesView
import com.facebook.ads.NativeAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.priroto.data.account.User
import com.priroto.data.chat.Chat
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.databinding.ItemChatAdsBinding
import com.lanlezo.nongtraikiemtien2.databinding.ItemChatBinding
import com.lanlezo.nongtraikiemtien2.databinding.NativeAdLayoutBinding
import com.lanlezo.nongtraikiemtien2.util.DateUtil

class ChatAdapter(var context: ChatFragment,
                  private var requestManager: RequestManager,
                  var firebaseDatabase: FirebaseDatabase,
                  private var onChatAdapterListener: OnChatAdapterListener)
    : RecyclerAdapter<BaseHolder<*, Chat>, Chat>() {

    /**
     * View type returned for position 0; VIEW_TYPE_CHAT is used for every other position.
     */
    private var VIEW_TYPE_ADS: Int = 0
    private val VIEW_TYPE_CHAT = 1

    private var shouldShow: Boolean = true

    /**
     * Only the position decides the type, so a list of 5 items gives one ad row and four chat
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_ADS
        }
        return VIEW_TYPE_CHAT
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<*, Chat> {
       return if (viewType == VIEW_TYPE_ADS) {
            // The holder keeps the fragment and the value of shouldShow as it is at the moment the
            // holder is created.
            AdsViewHolder(ItemChatAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, shouldShow)
        } else {
            ViewHolder(ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false), requestManager)
        }
    }

    /**
     * The branch goes by position, not by holder type, so both casts depend on getItemViewType
     * mapping position 0, and only 0, to the ad type.
     */
    override fun onBindViewHolder(holder: BaseHolder<*, Chat>, position: Int) {
        var model = itemList[position]
        if (position == 0) {
            var adsHolder = holder as AdsViewHolder
            adsHolder.bindData(model)
        } else {
            var chatHolder = holder as ViewHolder
            holder.bindData(model)
            // The sender name is passed with an "@" prefix, so senderName "An" reaches the
            // listener as "@An".
            chatHolder.mViewDataBinding.ivAvatar.onClick {
               onChatAdapterListener.onAvatarClick("@" + model.senderName)
            }
            // One read per bind of users/<senderId>. When it arrives, the avatar URL, name and
            // level are copied into the model, and the row is rebound if it still shows this chat.
            firebaseDatabase.getReference("users").child(model.senderId).addListenerForSingleValueEvent(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.value != null) {
                        var user: User = dataSnapshot.getValue(User::class.java) ?: throw NullPointerException()
                        model.user.urlAvatar = user.urlAvatar
                        model.user.name = user.name
                        model.user.level = user.level
                        // The holder may have been recycled for another chat before the read
                        // returns; the identity check keeps a late result from overwriting the row
                        // now shown.
                        if (chatHolder.mViewDataBinding.item === model) holder.bindData(model)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
            // Returning true consumes the long press, so the avatar's tap handler does not also
            // run for the same gesture.
            chatHolder.mViewDataBinding.ivAvatar.setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    onChatAdapterListener.onShowChatUserDetail(model.senderId)
                    return true
                }
            })
            chatHolder.mViewDataBinding.tvName.setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    onChatAdapterListener.onShowChatUserDetail(model.senderId)
                    return true
                }
            })
        }
    }

    /**
     * Only the new last position is announced: with 7 items before the call, the size becomes 8
     * and item 7 is reported as inserted.
     */
    fun addChat(chat: Chat){
        itemList.add(chat)
        notifyItemInserted(itemList.size-1)
    }

    class AdsViewHolder(itemBinding: ItemChatAdsBinding, context: ChatFragment, shouldShow: Boolean)
        : BaseHolder<ItemChatAdsBinding, Chat>(itemBinding) {

        lateinit var nativeAdContainer: LinearLayout
        var context: ChatFragment = context
        var shouldShow: Boolean = shouldShow
        lateinit var nativeAd: NativeAd

        override fun bindData(data: Chat) {

        }

        /**
         * unregisterView detaches the ad from any views registered earlier, so the registration at
         * the end of this method starts fresh.
         */
        private fun inflateAd(nativeAd: NativeAd) {
            nativeAd.unregisterView()

            nativeAdContainer = mViewDataBinding.nativeAdContainer
            // Add the Ad view into the ad container.
            val inflater = LayoutInflater.from(nativeAdContainer.context)
            val adView = NativeAdLayoutBinding.inflate(inflater, nativeAdContainer, false)
            nativeAdContainer.addView(adView.root)

            // Add the AdChoices icon
            val adChoicesContainer = adView.adChoicesContainer
            // AdChoicesView needs the fragment's activity; the !! throws if the fragment is not
            // attached when this runs.
            val adChoicesView = AdChoicesView(context.activity!!, nativeAd, true)
            adChoicesContainer.addView(adChoicesView, 0)

            // Create native UI using the ad metadata.
            val nativeAdIcon = adView.nativeAdIcon

            val nativeAdTitle = adView.nativeAdTitle
            val nativeAdMedia = adView.nativeAdMedia
            val nativeAdSocialContext = adView.nativeAdSocialContext
            val nativeAdBody = adView.nativeAdBody
            val sponsoredLabel = adView.nativeAdSponsoredLabel
            val nativeAdCallToAction = adView.nativeAdCallToAction

            // Set the Text.
            nativeAdTitle.text = nativeAd.advertiserName
            nativeAdBody.text = nativeAd.adBodyText
            nativeAdSocialContext.text = nativeAd.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd.adCallToAction
            sponsoredLabel.text = nativeAd.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews = ArrayList<View>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                adView.root, nativeAdMedia, nativeAdIcon, clickableViews)
        }

    }

    class ViewHolder(itemBinding: ItemChatBinding, private val requestManager: RequestManager)
        : BaseHolder<ItemChatBinding, Chat>(itemBinding) {

        /**
         * Setting item on the binding is what the identity check in onBindViewHolder compares
         * against. The avatar falls back to the default drawable both while loading and on
         * failure.
         */
        override fun bindData(data: Chat) {
            mViewDataBinding.item = data
            mViewDataBinding.tvTime.text = DateUtil.formattedTimeFrom(data.timestamp)
            requestManager.load(data.user.urlAvatar)
                .apply(RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar))
                .into(mViewDataBinding.ivAvatar)
        }
    }

    /**
     * Callbacks the adapter uses to hand avatar taps and user-detail requests back to its owner.
     */
    interface OnChatAdapterListener {
        fun onAvatarClick(name: String)
        fun onShowChatUserDetail(userId: String)
        fun onChildChanged()
    }
}
