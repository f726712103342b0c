/*
 * Joins the common view contract with the chat adapter's listener, so one object fills both roles.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat

import com.base.viewmodel.CommonView

interface ChatView : CommonView, ChatAdapter.OnChatAdapterListener
