// Stand-in for the Audience Network ad SDK, which no registry serves: it shows and fetches no ads.
package com.facebook.ads;

// Why an ad failed; the stand-in never fails.
public class AdError {
}
