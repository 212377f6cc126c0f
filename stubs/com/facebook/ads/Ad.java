// Stand-in for the Audience Network ad SDK, which no registry serves: it shows and fetches no ads.
package com.facebook.ads;

// An ad that a listener callback is about.
public interface Ad {
}
