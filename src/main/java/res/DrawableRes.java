package res;

import com.garnelin.couplenamecombiner.R;

// Drawable ids by resource name.
public abstract class DrawableRes {
    public static int button_shape_filled_primary = R.drawable.button_shape_filled_primary;
}
