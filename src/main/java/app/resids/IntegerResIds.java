/*
 * Holds six integer resource ids as public static ints in ascending order; integerId7f05005e, for
 * example, is 0x7f05005e, which is 2131034206.
 */
package app.resids;

public abstract class IntegerResIds {
    public static int integerId7f05005e = 2131034206;
    public static int integerId7f0502c9 = 2131034825;
    public static int integerId7f0502e3 = 2131034851;
    public static int integerId7f0502fe = 2131034878;
    public static int integerId7f0502ff = 2131034879;
    public static int integerId7f050302 = 2131034882;
}
