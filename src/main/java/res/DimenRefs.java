package res;

import com.garnelin.couplenamecombiner.R;

// Dimension ids by resource name.
public abstract class DimenRefs {
    public static int normalTextSize = R.dimen.normalTextSize;
    public static int selectedTextSize = R.dimen.selectedTextSize;
}
