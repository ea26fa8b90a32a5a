/*
 * Holds one attribution record, mostly nullable strings plus a few flags, and converts it to and
 * from a flat JSONObject. toJson writes every field under a fixed snake_case key, and fromJson
 * reads back exactly the same keys, so a record survives a round trip except for activationType,
 * which has a different default on each side. fromJson overwrites every field rather than merging,
 * so any key missing from the input resets its field to null, false or 0.
 */
package app.attribution

import org.json.JSONObject

class AttributionData : AttributionBase() {
    /**
     * Serialized as the lowercase enum name, "promotion" or "organic". fromJson matches only the
     * literal "promotion", so renaming PROMOTION changes what fromJson accepts.
     */
    enum class ActivationType {
        PROMOTION, ORGANIC
    }

    var name: String? = null

    // utm campaign
    var utmCampaign: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null

    // utm refinement
    var utmContent: String? = null
    var utmTerm: String? = null

    var shareUser: String? = null // 'tr_shareuser' param
    var adMaster: String? = null // 'tr_admaster' param
    var trackParam1: String? = null // 'tr_param1' param
    var trackParam2: String? = null // 'tr_param2' param
    var trackParam3: String? = null // 'tr_param3' param
    var trackParam4: String? = null // 'tr_param4' param
    var retargeting = false // 'is_retargeting' param
    /**
     * A missing or non-numeric value reads back as 0 through optInt.
     */
    var reengagementWindow = 0 // 'reengagement_window' param
    var deepLink: String? = null // 'tr_dp' param
    var deepLinkValue: String? = null

    var siteId: String? = null // 'tr_site_id'
    var siteName: String? = null // 'tr_site_name'
    var adId: String? = null // 'ad_id'
    var accountName: String? = null
    var accountId: String? = null
    var campaignId: String? = null
    var campaignName: String? = null
    var creativeId: String? = null
    var adName: String? = null
    var creativeName: String? = null
    var installType: String? = null // 'tr_install_type'

    // touch details
    var touchType: String? = null
    var touchTimestamp: String? = null
    /**
     * A new instance starts as PROMOTION, but fromJson yields ORGANIC whenever the key is absent,
     * so the two defaults differ.
     */
    var activationType = ActivationType.PROMOTION
    var activationTimestamp: String? = null

    var firstLaunch = false
    override fun toJson(): JSONObject {
        val json = JSONObject()
        // JSONObject.put with a null value removes the key instead of storing JSON null, so unset
        // string fields are simply absent from the output.
        json.put("name", name)
        json.put("utm_campaign", utmCampaign)
        json.put("utm_source", utmSource)
        json.put("utm_medium", utmMedium)
        json.put("utm_content", utmContent)
        json.put("utm_term", utmTerm)
        json.put("tr_shareuser", shareUser)
        json.put("tr_admaster", adMaster)
        json.put("tr_param1", trackParam1)
        json.put("tr_param2", trackParam2)
        json.put("tr_param3", trackParam3)
        json.put("tr_param4", trackParam4)
        json.put("is_retargeting", retargeting)
        json.put("reengagement_window", reengagementWindow)
        json.put("tr_dp", deepLink)
        json.put("deeplink_value", deepLinkValue)
        json.put("tr_site_id", siteId)
        json.put("tr_site_name", siteName)
        json.put("account_id", accountId)
        json.put("account_name", accountName)
        json.put("campaign_id", campaignId)
        json.put("campaign_name", campaignName)
        json.put("ad_id", adId)
        json.put("ad_name", adName)
        json.put("creative_id", creativeId)
        json.put("creative_name", creativeName)
        json.put("tr_install_type", installType)
        json.put("touch_type", touchType)
        json.put("touch_timestamp", touchTimestamp)
        // For example, PROMOTION becomes "promotion", which is the exact string fromJson compares
        // against.
        val at = activationType.name.lowercase()
        json.put("activation_type", at)
        json.put("activation_timestamp", activationTimestamp)
        json.put("is_first_launch", firstLaunch)
        return json
    }

    override fun fromJson(json: JSONObject?) {
        // A null input leaves every field as it was. A present object, by contrast, overwrites
        // them all.
        if (json == null) {
            return
        }
        // The null fallback makes an absent key come back as null rather than an empty string,
        // which mirrors toJson leaving null fields out.
        name = json.optString("name", null)
        utmCampaign = json.optString("utm_campaign", null)
        utmSource = json.optString("utm_source", null)
        utmMedium = json.optString("utm_medium", null)
        utmContent = json.optString("utm_content", null)
        utmTerm = json.optString("utm_term", null)
        shareUser = json.optString("tr_shareuser", null)
        adMaster = json.optString("tr_admaster", null)
        trackParam1 = json.optString("tr_param1", null)
        trackParam2 = json.optString("tr_param2", null)
        trackParam3 = json.optString("tr_param3", null)
        trackParam4 = json.optString("tr_param4", null)
        // optBoolean and optInt give false and 0 for absent keys, the same values as the field
        // defaults.
        retargeting = json.optBoolean("is_retargeting")
        reengagementWindow = json.optInt("reengagement_window")
        deepLink = json.optString("tr_dp", null)
        deepLinkValue = json.optString("deeplink_value", null)
        siteId = json.optString("tr_site_id", null)
        siteName = json.optString("tr_site_name", null)
        accountId = json.optString("account_id", null)
        accountName = json.optString("account_name", null)
        campaignId = json.optString("campaign_id", null)
        campaignName = json.optString("campaign_name", null)
        adId = json.optString("ad_id", null)
        adName = json.optString("ad_name", null)
        creativeId = json.optString("creative_id", null)
        creativeName = json.optString("creative_name", null)
        installType = json.optString("tr_install_type", null)
        touchType = json.optString("touch_type", null)
        touchTimestamp = json.optString("touch_timestamp", null)
        // optString without a fallback returns an empty string for a missing key, so a missing
        // key, "organic" and any unknown value all select ORGANIC. The comparison is
        // case-sensitive, so "PROMOTION" also gives ORGANIC.
        activationType = if ("promotion" == json.optString("activation_type")) {
            ActivationType.PROMOTION
        } else {
            ActivationType.ORGANIC
        }
        activationTimestamp = json.optString("activation_timestamp", null)
        firstLaunch = json.optBoolean("is_first_launch")
    }
}
