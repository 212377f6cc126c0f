/*
 * Holds color resource ids as public static int fields and nothing else. Each field name spells
 * its value in hexadecimal, so colorId7f0607c8 is 0x7f0607c8, or 2131101640. The fields are
 * mutable statics shared by all code that reads them, and this class never reads or writes them
 * itself.
 */
package app.resids;

public abstract class ColorResIds {
    /**
     * Declaration starts mid-range: values rise from here to 0x7f06088e, and then the list drops
     * back to lower ids.
     */
    public static int colorId7f0607c8 = 2131101640;
    public static int colorId7f0607c9 = 2131101641;
    public static int colorId7f0607ca = 2131101642;
    public static int colorId7f0607cb = 2131101643;
    public static int colorId7f0607cc = 2131101644;
    public static int colorId7f0607cd = 2131101645;
    public static int colorId7f0607d1 = 2131101649;
    public static int colorId7f0607d2 = 2131101650;
    /**
     * Gap example: 0x7f0607d2 to 0x7f060801 is 2131101650 to 2131101697, a step of 47.
     */
    public static int colorId7f060801 = 2131101697;
    public static int colorId7f060802 = 2131101698;
    public static int colorId7f060804 = 2131101700;
    public static int colorId7f060808 = 2131101704;
    public static int colorId7f060809 = 2131101705;
    public static int colorId7f06080a = 2131101706;
    public static int colorId7f060816 = 2131101718;
    public static int colorId7f060817 = 2131101719;
    public static int colorId7f060818 = 2131101720;
    public static int colorId7f060819 = 2131101721;
    public static int colorId7f06081a = 2131101722;
    public static int colorId7f060830 = 2131101744;
    public static int colorId7f060832 = 2131101746;
    public static int colorId7f06084f = 2131101775;
    public static int colorId7f060871 = 2131101809;
    public static int colorId7f06087e = 2131101822;
    public static int colorId7f06088c = 2131101836;
    public static int colorId7f06088e = 2131101838;
    /**
     * From here the order interleaves: low ids climb from 0x7f0605ea to 0x7f0607c7, while
     * 0x7f06088f and 0x7f060890 are slotted between them.
     */
    public static int colorId7f0605ea = 2131101162;
    public static int colorId7f06088f = 2131101839;
    public static int colorId7f0605f9 = 2131101177;
    public static int colorId7f060890 = 2131101840;
    public static int colorId7f060603 = 2131101187;
    public static int colorId7f060609 = 2131101193;
    public static int colorId7f060612 = 2131101202;
    public static int colorId7f060613 = 2131101203;
    public static int colorId7f060619 = 2131101209;
    public static int colorId7f060639 = 2131101241;
    public static int colorId7f06063a = 2131101242;
    public static int colorId7f06063d = 2131101245;
    public static int colorId7f06063e = 2131101246;
    public static int colorId7f06063f = 2131101247;
    public static int colorId7f06067a = 2131101306;
    public static int colorId7f06067c = 2131101308;
    public static int colorId7f06067e = 2131101310;
    public static int colorId7f06067f = 2131101311;
    public static int colorId7f0606da = 2131101402;
    public static int colorId7f06074b = 2131101515;
    public static int colorId7f0607b4 = 2131101620;
    public static int colorId7f0607b5 = 2131101621;
    public static int colorId7f0607b6 = 2131101622;
    public static int colorId7f0607bc = 2131101628;
    public static int colorId7f0607c4 = 2131101636;
    public static int colorId7f0607c5 = 2131101637;
    public static int colorId7f0607c6 = 2131101638;
    /**
     * This last value, 2131101639, is exactly one below colorId7f0607c8, so the low and high runs
     * meet without sharing a value.
     */
    public static int colorId7f0607c7 = 2131101639;
}
