// Stand-in for the Pangle (CSJ) ad SDK: constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    /**
     * This stub has only the one scene; the SDK enum has more.
     */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
