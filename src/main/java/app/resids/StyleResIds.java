/*
 * Holds style resource ids as public static int fields, ascending from 0x7f12019c (2131886492) to
 * 0x7f120465 (2131887205). The fields are not final, so they act as shared mutable state.
 */
package app.resids;

public abstract class StyleResIds {
    public static int styleId7f12019c = 2131886492;
    /**
     * The widest gap in the list: 0x7f12019c to 0x7f1202f5 is a step of 345.
     */
    public static int styleId7f1202f5 = 2131886837;
    public static int styleId7f120336 = 2131886902;
    public static int styleId7f120338 = 2131886904;
    public static int styleId7f12033b = 2131886907;
    public static int styleId7f12033c = 2131886908;
    public static int styleId7f12033f = 2131886911;
    public static int styleId7f120340 = 2131886912;
    public static int styleId7f1203ce = 2131887054;
    public static int styleId7f1203f9 = 2131887097;
    public static int styleId7f120401 = 2131887105;
    public static int styleId7f12040f = 2131887119;
    public static int styleId7f120419 = 2131887129;
    public static int styleId7f12041a = 2131887130;
    public static int styleId7f12041d = 2131887133;
    public static int styleId7f120421 = 2131887137;
    public static int styleId7f120422 = 2131887138;
    public static int styleId7f12045d = 2131887197;
    public static int styleId7f120465 = 2131887205;
}
