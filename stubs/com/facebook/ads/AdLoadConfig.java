// Stand-in for the Audience Network ad SDK, which no registry serves: it shows and fetches no ads.
package com.facebook.ads;

// What loadAd(config) is given: the listener that hears about the load.
public final class AdLoadConfig {
    public final AdListener listener;

    AdLoadConfig(AdListener listener) {
        this.listener = listener;
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig build() {
            return new AdLoadConfig(listener);
        }
    }
}
