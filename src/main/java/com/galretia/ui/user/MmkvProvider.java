/*
 * Supplies the default MMKV instance as a zero-argument Kotlin function, so UserPrefs can open its
 * store lazily on first access.
 */
package com.galretia.ui.user;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MmkvProvider extends Lambda<MMKV> implements Function0<MMKV> {
   public static final MmkvProvider INSTANCE = new MmkvProvider();

   MmkvProvider() {
      super(0);
   }

   @Override
   public final MMKV invoke() {
      return MMKV.defaultMMKV();
   }
}
