/*
 * Stores int IDs as public static fields whose names spell their values in hexadecimal, and
 * callers read them by class name. The fields are not final, so they are not compile-time
 * constants. Readers get the current value at run time, the fields cannot serve as switch case
 * labels, and any code may overwrite one, changing what every later reader sees. The values are
 * set once, when the class is first initialized.
 */
package s2;

/**
 * Declared abstract only to block direct instantiation; it has no instance state or methods.
 */
public abstract class ResourceIdGroupE {
    /**
     * Worked check of the naming rule: 0x7f0801b5 = 0x7f000000 (2130706432) + 0x0801b5 (524725) =
     * 2131231157.
     */
    public static int res7f0801b5 = 2131231157;
    public static int res7f0801c5 = 2131231173;
    public static int res7f0801c6 = 2131231174;
    public static int res7f0801c9 = 2131231177;
    public static int res7f0801ca = 2131231178;
    public static int res7f0801cd = 2131231181;
    public static int res7f0801ce = 2131231182;
    public static int res7f0801cf = 2131231183;
    public static int res7f0801d0 = 2131231184;
    public static int res7f0801d3 = 2131231187;
    public static int res7f0801d8 = 2131231192;
    public static int res7f0801d9 = 2131231193;
    public static int res7f0801e8 = 2131231208;
    public static int res7f0801f3 = 2131231219;
    public static int res7f0801f4 = 2131231220;
    public static int res7f0801f6 = 2131231222;
    public static int res7f0801fb = 2131231227;
    public static int res7f0801fc = 2131231228;
    public static int res7f08020c = 2131231244;
    public static int res7f080211 = 2131231249;
    public static int res7f080214 = 2131231252;
    public static int res7f08021e = 2131231262;
    public static int res7f08021f = 2131231263;
    public static int res7f080224 = 2131231268;
    public static int res7f08022e = 2131231278;
    public static int res7f080238 = 2131231288;
    /**
     * From here, entries below 7f0801b5 alternate with later ones. Declaration order carries no
     * meaning, because no initializer reads another field.
     */
    public static int res7f0800a5 = 2131230885;
    public static int res7f08023a = 2131231290;
    public static int res7f0800a7 = 2131230887;
    public static int res7f08023b = 2131231291;
    public static int res7f0800af = 2131230895;
    public static int res7f080241 = 2131231297;
    public static int res7f0800b0 = 2131230896;
    public static int res7f080242 = 2131231298;
    public static int res7f0800b1 = 2131230897;
    public static int res7f080243 = 2131231299;
    public static int res7f0800b2 = 2131230898;
    public static int res7f080245 = 2131231301;
    public static int res7f0800b3 = 2131230899;
    public static int res7f080247 = 2131231303;
    public static int res7f0800b4 = 2131230900;
    public static int res7f080248 = 2131231304;
    public static int res7f0800b5 = 2131230901;
    public static int res7f080255 = 2131231317;
    public static int res7f0800b6 = 2131230902;
    public static int res7f080259 = 2131231321;
    public static int res7f0800b7 = 2131230903;
    public static int res7f080264 = 2131231332;
    public static int res7f0800d8 = 2131230936;
    public static int res7f080266 = 2131231334;
    public static int res7f0800f6 = 2131230966;
    public static int res7f080267 = 2131231335;
    public static int res7f08010f = 2131230991;
    public static int res7f080268 = 2131231336;
    public static int res7f080110 = 2131230992;
    public static int res7f080269 = 2131231337;
    public static int res7f080117 = 2131230999;
    public static int res7f080118 = 2131231000;
    public static int res7f080137 = 2131231031;
    public static int res7f080138 = 2131231032;
    public static int res7f080150 = 2131231056;
    public static int res7f080151 = 2131231057;
    public static int res7f08015e = 2131231070;
    public static int res7f08015f = 2131231071;
    public static int res7f080179 = 2131231097;
    public static int res7f08017b = 2131231099;
    /**
     * The last field is also out of numeric order. A repeated field name fails to compile, but a
     * repeated value compiles without complaint, so check values by hand when adding one.
     */
    public static int res7f0801b4 = 2131231156;
}
