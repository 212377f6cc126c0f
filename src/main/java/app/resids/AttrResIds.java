/*
 * Holds attribute resource ids as public static int fields, with no methods. The hexadecimal in
 * each field's name matches its decimal value, so attrId7f03032e holds 0x7f03032e, which is
 * 2130903854. The fields are not final, so any code may reassign one and all later readers see the
 * change.
 */
package app.resids;

public abstract class AttrResIds {
    /**
     * Declaration order is a rotated ascending list: this run climbs from 0x7f03032e to
     * 0x7f0304a2, and the run after it restarts at 0x7f030036 and ends at 0x7f03032c, just below
     * this first value.
     */
    public static int attrId7f03032e = 2130903854;
    public static int attrId7f03032f = 2130903855;
    public static int attrId7f030330 = 2130903856;
    public static int attrId7f030335 = 2130903861;
    public static int attrId7f030336 = 2130903862;
    public static int attrId7f030338 = 2130903864;
    public static int attrId7f03033b = 2130903867;
    public static int attrId7f03033c = 2130903868;
    public static int attrId7f030354 = 2130903892;
    public static int attrId7f030357 = 2130903895;
    public static int attrId7f030393 = 2130903955;
    public static int attrId7f0303da = 2130904026;
    public static int attrId7f0303f1 = 2130904049;
    public static int attrId7f0303f2 = 2130904050;
    public static int attrId7f0303f4 = 2130904052;
    public static int attrId7f0303f5 = 2130904053;
    public static int attrId7f0303f6 = 2130904054;
    public static int attrId7f0303f7 = 2130904055;
    /**
     * Values need not be consecutive: 0x7f0303f7 to 0x7f03044a, that is 2130904055 to 2130904138,
     * skips 82 ids.
     */
    public static int attrId7f03044a = 2130904138;
    public static int attrId7f030468 = 2130904168;
    public static int attrId7f030473 = 2130904179;
    public static int attrId7f0304a2 = 2130904226;
    /**
     * Start of the second ascending run: 0x7f030036 is 2130903094, 760 below attrId7f03032e.
     */
    public static int attrId7f030036 = 2130903094;
    public static int attrId7f03003e = 2130903102;
    public static int attrId7f03007d = 2130903165;
    public static int attrId7f0300b3 = 2130903219;
    public static int attrId7f0300d1 = 2130903249;
    public static int attrId7f0300f9 = 2130903289;
    public static int attrId7f0300fa = 2130903290;
    public static int attrId7f0300fc = 2130903292;
    public static int attrId7f03010c = 2130903308;
    public static int attrId7f030115 = 2130903317;
    public static int attrId7f03011c = 2130903324;
    public static int attrId7f030123 = 2130903331;
    public static int attrId7f03019e = 2130903454;
    public static int attrId7f0301a0 = 2130903456;
    public static int attrId7f0301a1 = 2130903457;
    public static int attrId7f0301a2 = 2130903458;
    public static int attrId7f030246 = 2130903622;
    public static int attrId7f030247 = 2130903623;
    public static int attrId7f0302de = 2130903774;
    public static int attrId7f0302df = 2130903775;
    public static int attrId7f0302ec = 2130903788;
    public static int attrId7f0302f4 = 2130903796;
    public static int attrId7f030302 = 2130903810;
    public static int attrId7f030326 = 2130903846;
    public static int attrId7f03032a = 2130903850;
    public static int attrId7f03032c = 2130903852;
}
