package res;

import com.garnelin.couplenamecombiner.R;

// Layout ids by resource name.
public abstract class Layout {
    public static int activity_display_name1 = R.layout.activity_display_name1;
    public static int activity_display_name2 = R.layout.activity_display_name2;
    public static int activity_final_result = R.layout.activity_final_result;
    public static int activity_love_percentage = R.layout.activity_love_percentage;
    public static int custom_action_bar = R.layout.custom_action_bar;
    public static int custom_navigation_view = R.layout.custom_navigation_view;
    public static int selectionItem = R.layout.selection_item;
}
