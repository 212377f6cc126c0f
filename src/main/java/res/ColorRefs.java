package res;

import com.garnelin.couplenamecombiner.R;

// Colour ids by resource name.
public abstract class ColorRefs {
    public static int colorPrimary = R.color.colorPrimary;
    public static int colorWhite = R.color.colorWhite;
    public static int normalTextColor = R.color.normalTextColor;
    public static int selectedTextColor = R.color.selectedTextColor;
}
