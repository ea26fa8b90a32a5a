/*
 * Stores the signed-in user's id, token, name, login type and VIP expiry as string and int entries
 * in the default MMKV store, which is opened lazily on first use through MmkvProvider. saveUser
 * writes four fields from a UserBean but not the token, which is set separately through
 * setUserToken. clear resets all five entries. Getters read the same keys back, and the login type
 * defaults to 1 when unset.
 */
package com.galretia.ui.user;

import com.tencent.mmkv.MMKV;
import com.galretia.UserPayConfig;
import com.galretia.bean.UserBean;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UserPrefs {
   public static final UserPrefs INSTANCE = new UserPrefs();
   /**
    * Built on the first getMmkv call; later calls reuse the same MMKV instance.
    */
   private static final Lazy mmkvLazy = LazyKt.lazy(MmkvProvider.INSTANCE);

   private UserPrefs() {
   }

   private final MMKV getMmkv() {
      Object value = mmkvLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-mmkv>(...)");
      return (MMKV)value;
   }

   public final String getUserToken() {
      return getMmkv().decodeString("keyUserToken");
   }

   public final boolean hasToken() {
      Object token = getUserToken();
      boolean isEmpty;
      // A null or empty string both count as no token, so hasToken is true only for a non-empty
      // stored value.
      if (token != null && ((CharSequence)token).length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      return isEmpty ^ true;
   }

   public final String getVipExpire() {
      return getMmkv().decodeString("keyVipExpire");
   }

   public final boolean hasVipExpire() {
      Object expire = getVipExpire();
      boolean isEmpty;
      if (expire != null && ((CharSequence)expire).length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      return isEmpty ^ true;
   }

   public final boolean isLoggedIn() {
      // Reads the payment config flag rather than the stored token, so it can disagree with
      // hasToken.
      return UserPayConfig.instance.isEnabled();
   }

   public final int getLoginType() {
      // Returns 1 when no login type is stored, the same value clear writes back.
      return getMmkv().decodeInt("keyLoginType", 1);
   }

   public final boolean isLoginTypeTwo() {
      return getLoginType() == 2;
   }


   public final void saveUser(UserBean user) {
      Intrinsics.checkNotNullParameter(user, "user");
      INSTANCE.setUserId(user.getId());
      INSTANCE.setVipExpire(user.getVipExpireAt());
      INSTANCE.setUserName(user.getUsername());
      INSTANCE.setLoginType(user.getType());
   }

   public final void setUserId(int userId) {
      getMmkv().encode("keyUserId", userId);
   }

   public final void setUserToken(String token) {
      getMmkv().encode("keyUserToken", token);
   }

   public final void setVipExpire(String time) {
      getMmkv().encode("keyVipExpire", time);
   }

   public final void setLoginType(int type) {
      getMmkv().encode("keyLoginType", type);
   }

   public final String getUserName() {
      return getMmkv().decodeString("keyUserName");
   }

   public final void setUserName(String userName) {
      getMmkv().encode("keyUserName", userName);
   }

   /**
    * Resets the id to 0 and the login type to 1, and resets the string entries by encoding null.
    */
   public final void clear() {
      INSTANCE.setUserId(0);
      INSTANCE.setUserToken(null);
      INSTANCE.setUserName(null);
      INSTANCE.setLoginType(1);
      INSTANCE.setVipExpire(null);
   }
}
