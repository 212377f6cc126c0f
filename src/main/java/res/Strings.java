package res;

import com.garnelin.couplenamecombiner.R;

// String ids by resource name.
public abstract class Strings {
    public static int app_name = R.string.app_name;
    public static int banner_ad_id = R.string.banner_ad_id;
    public static int facebook_all_interstitial_id = R.string.facebook_all_interstitial_id;
    public static int facebook_banner_id = R.string.facebook_banner_id;
    public static int interstitial_ad_id = R.string.interstitial_ad_id;
    public static int share_subject = R.string.share_subject;
}
