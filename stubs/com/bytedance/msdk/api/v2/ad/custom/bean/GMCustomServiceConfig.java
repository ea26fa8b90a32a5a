// Stand-in for the GroMore mediation SDK: the slot settings handed to a custom adapter.
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {
}
