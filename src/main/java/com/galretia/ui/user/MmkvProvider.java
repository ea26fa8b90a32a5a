package com.galretia.ui.user;

import com.tencent.mmkv.MMKV;

import dl.o00OoO.OooO00o;
import dl.o00OoOO0.OooOOO0;

/**
 * Supplies the default MMKV instance to the lazy holder in UserPrefs.
 */
final class MmkvProvider extends OooOOO0<MMKV> implements OooO00o<MMKV> {
   public static final MmkvProvider INSTANCE = new MmkvProvider();

   MmkvProvider() {
      super(0);
   }

   @Override
   public final MMKV invoke() {
      return MMKV.defaultMMKV();
   }
}
