// Stand-in for the Audience Network ad SDK, which no registry serves: it shows and fetches no ads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    // Nothing to set up for the stand-in.
    public static void initialize(Context context) {
    }
}
