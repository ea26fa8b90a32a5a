// Stand-in for the GroMore mediation SDK: the reward a rewarded ad grants.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
