/*
 * Groups twenty-four int IDs as public static fields that other code reads through the class name.
 * Because the fields are not final, callers see their values at run time rather than copies
 * compiled in, and any code can reassign them.
 */
package s2;

/**
 * Abstract with only static members, so it cannot be instantiated directly and exists only to
 * namespace the fields.
 */
public abstract class ResourceIdGroupD {
    /**
     * Each name ends with its value in hexadecimal: 0x7f06002c is 2131099692. Keep the name and
     * value in step when editing.
     */
    public static int res7f06002c = 2131099692;
    public static int res7f06004a = 2131099722;
    public static int res7f06004b = 2131099723;
    public static int res7f06004c = 2131099724;
    public static int res7f06004d = 2131099725;
    public static int res7f06005d = 2131099741;
    public static int res7f060091 = 2131099793;
    public static int res7f060092 = 2131099794;
    public static int res7f0600a5 = 2131099813;
    public static int res7f0600a7 = 2131099815;
    public static int res7f0600a8 = 2131099816;
    public static int res7f0600ab = 2131099819;
    public static int res7f0600ac = 2131099820;
    public static int res7f0600b2 = 2131099826;
    public static int res7f0600c5 = 2131099845;
    public static int res7f06036b = 2131100523;
    public static int res7f060379 = 2131100537;
    public static int res7f06039e = 2131100574;
    public static int res7f0603a4 = 2131100580;
    public static int res7f0603a5 = 2131100581;
    public static int res7f0603a6 = 2131100582;
    public static int res7f0603a7 = 2131100583;
    public static int res7f0603ae = 2131100590;
    public static int res7f0603af = 2131100591;
}
