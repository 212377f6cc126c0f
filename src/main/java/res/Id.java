package res;

import com.garnelin.couplenamecombiner.R;

// View ids by resource name.
public abstract class Id {
    public static int banner_container = R.id.banner_container;
    public static int clearButton = R.id.clearButton;
    public static int close_Layout = R.id.close_Layout;
    public static int firstButton = R.id.firstButton;
    public static int first_name_text = R.id.first_name_text;
    public static int imageButton = R.id.imageButton;
    public static int more_Apps_Layout = R.id.more_Apps_Layout;
    public static int nameList = R.id.nameList;
    public static int nameList2 = R.id.nameList2;
    public static int name_input = R.id.name_input;
    public static int nav_view = R.id.nav_view;
    public static int partner_name_input = R.id.partner_name_input;
    public static int privacy_Layout = R.id.privacy_Layout;
    public static int rate_Layout = R.id.rate_Layout;
    public static int resultText = R.id.resultText;
    public static int result_text = R.id.result_text;
    public static int right_icon_image_view = R.id.right_icon_image_view;
    public static int secondButton = R.id.secondButton;
    public static int second_name_text = R.id.second_name_text;
    public static int share_Layout = R.id.share_Layout;
    public static int title = R.id.title;
    public static int titleText = R.id.titleText;
    public static int toolbar = R.id.toolbar;
}
