// Stand-in for the Audience Network ad SDK, which no registry serves: it shows and fetches no ads.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    // Height in dp.
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
