// Stand-in for the Kuaishou ad SDK: a full-screen video ad.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
}
