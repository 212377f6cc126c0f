/*
 * Holds string resource ids as mutable public static int fields sorted by value; for example,
 * stringId7f110025 holds 0x7f110025, which is 2131820581 in decimal.
 */
package app.resids;

public abstract class StringResIds {
    public static int stringId7f110025 = 2131820581;
    public static int stringId7f11002f = 2131820591;
    public static int stringId7f110030 = 2131820592;
    public static int stringId7f110031 = 2131820593;
    public static int stringId7f110033 = 2131820595;
    public static int stringId7f11004d = 2131820621;
    public static int stringId7f11004e = 2131820622;
    public static int stringId7f11008f = 2131820687;
    public static int stringId7f110090 = 2131820688;
    public static int stringId7f110091 = 2131820689;
    public static int stringId7f110092 = 2131820690;
    public static int stringId7f11009f = 2131820703;
    public static int stringId7f1100a0 = 2131820704;
    public static int stringId7f1100a5 = 2131820709;
    public static int stringId7f1100a6 = 2131820710;
    public static int stringId7f1100ae = 2131820718;
    /**
     * The consecutive ids 0x7f1100b5 to 0x7f1100b9 run from 2131820725 to 2131820729.
     */
    public static int stringId7f1100b5 = 2131820725;
    public static int stringId7f1100b6 = 2131820726;
    public static int stringId7f1100b7 = 2131820727;
    public static int stringId7f1100b8 = 2131820728;
    public static int stringId7f1100b9 = 2131820729;
    public static int stringId7f1100c5 = 2131820741;
    /**
     * This is the highest value here, 0x7f1100d0 or 2131820752, which is 171 ids above the first
     * field.
     */
    public static int stringId7f1100d0 = 2131820752;
}
