/*
 * Holds ten dimension resource ids as mutable public static ints in ascending order; for example,
 * dimenId7f07009f is 0x7f07009f, which is 2131165343.
 */
package app.resids;

public abstract class DimenResIds {
    public static int dimenId7f07009f = 2131165343;
    public static int dimenId7f0700d2 = 2131165394;
    public static int dimenId7f0700d4 = 2131165396;
    public static int dimenId7f0700dc = 2131165404;
    public static int dimenId7f0700dd = 2131165405;
    public static int dimenId7f0700de = 2131165406;
    public static int dimenId7f0700e7 = 2131165415;
    public static int dimenId7f0700e8 = 2131165416;
    public static int dimenId7f0700ea = 2131165418;
    public static int dimenId7f070100 = 2131165440;
}
