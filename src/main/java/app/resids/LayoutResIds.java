/*
 * Holds layout resource ids as public static int fields in ascending order, with no behaviour of
 * its own. The fields are not final, so a reassignment anywhere changes what every reader gets.
 */
package app.resids;

public abstract class LayoutResIds {
    /**
     * Starts a run of eight consecutive ids, 0x7f0c002d to 0x7f0c0034, which is 2131492909 to
     * 2131492916 in decimal.
     */
    public static int layoutId7f0c002d = 2131492909;
    public static int layoutId7f0c002e = 2131492910;
    public static int layoutId7f0c002f = 2131492911;
    public static int layoutId7f0c0030 = 2131492912;
    public static int layoutId7f0c0031 = 2131492913;
    public static int layoutId7f0c0032 = 2131492914;
    public static int layoutId7f0c0033 = 2131492915;
    public static int layoutId7f0c0034 = 2131492916;
    /**
     * The next run begins after a jump of 15, from 0x7f0c0034 to 0x7f0c0043.
     */
    public static int layoutId7f0c0043 = 2131492931;
    public static int layoutId7f0c0044 = 2131492932;
    public static int layoutId7f0c0045 = 2131492933;
    public static int layoutId7f0c0047 = 2131492935;
    public static int layoutId7f0c0048 = 2131492936;
    public static int layoutId7f0c0049 = 2131492937;
    public static int layoutId7f0c0052 = 2131492946;
    public static int layoutId7f0c0053 = 2131492947;
    public static int layoutId7f0c0054 = 2131492948;
    public static int layoutId7f0c0056 = 2131492950;
    public static int layoutId7f0c0058 = 2131492952;
    public static int layoutId7f0c005b = 2131492955;
    public static int layoutId7f0c005c = 2131492956;
    public static int layoutId7f0c0061 = 2131492961;
    public static int layoutId7f0c0062 = 2131492962;
}
