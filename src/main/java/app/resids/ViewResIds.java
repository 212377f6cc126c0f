/*
 * Holds view resource ids as public static int fields and no methods; viewId7f09014f, for one,
 * holds 0x7f09014f, which is 2131296591 in decimal. None are final, so any code can change a value
 * for every later reader.
 */
package app.resids;

public abstract class ViewResIds {
    /**
     * The order is rotated: values climb from here to 0x7f09021c, then restart lower at
     * viewId7f090076 and climb to 0x7f09014c, three below this first value.
     */
    public static int viewId7f09014f = 2131296591;
    public static int viewId7f090156 = 2131296598;
    public static int viewId7f090158 = 2131296600;
    public static int viewId7f09015c = 2131296604;
    public static int viewId7f0901bc = 2131296700;
    public static int viewId7f0901c8 = 2131296712;
    public static int viewId7f0901c9 = 2131296713;
    public static int viewId7f0901fa = 2131296762;
    public static int viewId7f0901fb = 2131296763;
    /**
     * 0x7f0901fd through 0x7f090202 are six consecutive ids, 2131296765 to 2131296770.
     */
    public static int viewId7f0901fd = 2131296765;
    public static int viewId7f0901fe = 2131296766;
    public static int viewId7f0901ff = 2131296767;
    public static int viewId7f090200 = 2131296768;
    public static int viewId7f090201 = 2131296769;
    public static int viewId7f090202 = 2131296770;
    public static int viewId7f09021c = 2131296796;
    /**
     * Start of the lower run: 0x7f090076 is 2131296374, which is 217 below viewId7f09014f.
     */
    public static int viewId7f090076 = 2131296374;
    public static int viewId7f090081 = 2131296385;
    public static int viewId7f090083 = 2131296387;
    public static int viewId7f09008b = 2131296395;
    public static int viewId7f0900a5 = 2131296421;
    public static int viewId7f0900a6 = 2131296422;
    public static int viewId7f0900dd = 2131296477;
    public static int viewId7f090106 = 2131296518;
    public static int viewId7f090129 = 2131296553;
    public static int viewId7f09012a = 2131296554;
    public static int viewId7f09012b = 2131296555;
    public static int viewId7f09012e = 2131296558;
    public static int viewId7f090130 = 2131296560;
    public static int viewId7f090131 = 2131296561;
    public static int viewId7f090133 = 2131296563;
    public static int viewId7f09013a = 2131296570;
    public static int viewId7f09013f = 2131296575;
    public static int viewId7f090141 = 2131296577;
    public static int viewId7f090142 = 2131296578;
    public static int viewId7f090143 = 2131296579;
    public static int viewId7f090144 = 2131296580;
    public static int viewId7f090148 = 2131296584;
    public static int viewId7f090149 = 2131296585;
    public static int viewId7f09014a = 2131296586;
    public static int viewId7f09014b = 2131296587;
    public static int viewId7f09014c = 2131296588;
}
