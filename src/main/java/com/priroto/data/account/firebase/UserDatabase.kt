/*
 * Declares the user-data operations the app calls: adjusting the signed-in user's counters,
 * creating users with a starting inventory, and streaming users and mail as Observables.
 */
package com.priroto.data.account.firebase

import com.priroto.data.account.MailBox
import com.priroto.data.account.User
import com.priroto.data.farm.Farm
import io.reactivex.Observable

interface UserDatabase {
  fun changeLastTimeViewAdNongTrai(time: Long)
  fun changeLastTimeViewAdChoTroi(time: Long)
  fun createUserDevice(deviceId: String)
  fun changeCashForUser()
  fun changeExpForUser(number: Int)
  fun changeLevelForUser()
  fun mailBoxs(): Observable<List<MailBox>>
  fun removeAllMail()
  fun users(): Observable<List<User>>
  fun readUserFromUserId(userId: String): Observable<User>
  fun writeFarmForUser(userId: String, farm: Farm)
  fun createUser(user: User)
  fun userById(userId: String): Observable<User>
  fun addMailBox(
    mailBox: MailBox,
    userId: String

  )
  /**
   * The implementation adds coin to the stored count, so a negative coin lowers it.
   */
  fun changeCoinForUser(
    userId: String, coin: Int

  )
}
