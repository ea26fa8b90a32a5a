/*
 * Holds the app's payment settings in static fields and exposes them through the single shared
 * `instance`. Its getters and setters all read and write those statics, so every caller sees the
 * same values. `configure` sets the display and behaviour options in one call.
 * `setKaiXinCredentials` and `configureWechat` set the third-party identifiers. Until these run,
 * strings stay null, `kaiXinAppId` stays -1, and `enabled` and `debugMode` stay false.
 */
package com.galretia;

public final class UserPayConfig {

    /**
     * Sole instance; the private constructor stops any other from being created.
     */
    public static final UserPayConfig instance = new UserPayConfig();

    public static String wechatAppId;
    /**
     * Stays -1 until `setKaiXinCredentials` replaces it; there is no separate setter.
     */
    private static int kaiXinAppId = -1;
    public static String kaiXinAppSecret;

    public static String privacyUrl;
    public static String agreementUrl;
    private static boolean debugMode = false;

    public static String vipFeedbackUrl;
    public static String vipRefundUrl;

    /**
     * Defaults to the bundled avatar drawable unless `configure` passes another resource id.
     */
    private static int avatarRes = R.drawable.userpay_avatar_default;

    private static boolean enabled = false;

    private UserPayConfig() {

    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        UserPayConfig.agreementUrl = agreementUrl;
    }

    public String getKaiXinAppSecret() {
        return kaiXinAppSecret;
    }

    public void setPrivacyUrl(String privacyUrl) {
        UserPayConfig.privacyUrl = privacyUrl;
    }

    public String getVipFeedbackUrl() {
        return vipFeedbackUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getVipRefundUrl() {
        return vipRefundUrl;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Writes every argument over the previous value, including nulls, so callers must pass all
     * URLs each time. The URLs go through the instance setters; the other three fields are
     * assigned directly.
     */
    public void configure(boolean debugMode, String privacyUrl, String agreementUrl, String vipFeedbackUrl, String vipRefundUrl, int avatarRes, boolean enabled) {
        UserPayConfig.debugMode = debugMode;
        instance.setPrivacyUrl(privacyUrl);
        instance.setAgreementUrl(agreementUrl);
        instance.setVipFeedbackUrl(vipFeedbackUrl);
        instance.setVipRefundUrl(vipRefundUrl);
        UserPayConfig.avatarRes = avatarRes;
        UserPayConfig.enabled = enabled;
    }

    public int getKaiXinAppId() {
        return kaiXinAppId;
    }

    public void setKaiXinAppSecret(String kaiXinAppSecret) {
        UserPayConfig.kaiXinAppSecret = kaiXinAppSecret;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public void setVipRefundUrl(String vipRefundUrl) {
        UserPayConfig.vipRefundUrl = vipRefundUrl;
    }

    public void setVipFeedbackUrl(String vipFeedbackUrl) {
        UserPayConfig.vipFeedbackUrl = vipFeedbackUrl;
    }

    public void setWechatAppId(String wechatAppId) {
        UserPayConfig.wechatAppId = wechatAppId;
    }

    /**
     * Sets the id and secret together, so a caller cannot leave them from different calls.
     */
    public void setKaiXinCredentials(int appId, String secret) {
        kaiXinAppId = appId;
        setKaiXinAppSecret(secret);
    }

    public void configureWechat(String wechatAppId) {
        setWechatAppId(wechatAppId);
    }
}
