package com.privitro.new1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdMeta {
    @Nullable
    String getChanceKey();

    @Nullable
    String getChanceValue();

    @NonNull
    String getAdPositionTag();
}
