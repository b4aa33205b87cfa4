/*
 * Holds a large set of int IDs as public static fields on an abstract holder class, read by other
 * code through the class name. Each field's name is its value in hexadecimal, so a name identifies
 * the number it holds. The fields are not final: the values are assigned once during class
 * initialization, callers always read the current value rather than an inlined constant, and any
 * code can reassign an entry. No field depends on another, so declaration order does not affect
 * the results.
 */
package s2;

/**
 * Cannot be instantiated directly. All access is static, so loading the class is the only setup a
 * reader needs.
 */
public abstract class ResourceIdGroupH {
    /**
     * The name rule holds here: 0x7f0c003a = 2130706432 + 786490 = 2131492922. The fields in this
     * run alternate between a low sequence starting at 003a and a high one starting at 00ad.
     */
    public static int res7f0c003a = 2131492922;
    public static int res7f0c00ad = 2131493037;
    public static int res7f0c003b = 2131492923;
    public static int res7f0c00ae = 2131493038;
    public static int res7f0c003c = 2131492924;
    public static int res7f0c00af = 2131493039;
    public static int res7f0c003d = 2131492925;
    public static int res7f0c00b0 = 2131493040;
    public static int res7f0c003e = 2131492926;
    public static int res7f0c00b4 = 2131493044;
    public static int res7f0c003f = 2131492927;
    public static int res7f0c00b7 = 2131493047;
    public static int res7f0c0040 = 2131492928;
    public static int res7f0c00b8 = 2131493048;
    public static int res7f0c0041 = 2131492929;
    public static int res7f0c00ef = 2131493103;
    public static int res7f0c0042 = 2131492930;
    public static int res7f0c0102 = 2131493122;
    public static int res7f0c0043 = 2131492931;
    public static int res7f0c0103 = 2131493123;
    public static int res7f0c0044 = 2131492932;
    public static int res7f0c0104 = 2131493124;
    public static int res7f0c0045 = 2131492933;
    public static int res7f0c0105 = 2131493125;
    public static int res7f0c0046 = 2131492934;
    public static int res7f0c010b = 2131493131;
    public static int res7f0c0047 = 2131492935;
    public static int res7f0c010c = 2131493132;
    public static int res7f0c0048 = 2131492936;
    public static int res7f0c010e = 2131493134;
    public static int res7f0c0049 = 2131492937;
    public static int res7f0c0110 = 2131493136;
    public static int res7f0c004a = 2131492938;
    public static int res7f0c0111 = 2131493137;
    public static int res7f0c004b = 2131492939;
    public static int res7f0c0115 = 2131493141;
    public static int res7f0c004c = 2131492940;
    public static int res7f0c0116 = 2131493142;
    public static int res7f0c004d = 2131492941;
    public static int res7f0c0117 = 2131493143;
    public static int res7f0c004f = 2131492943;
    public static int res7f0c0119 = 2131493145;
    /**
     * Here the alternation stops for a short unbroken run from 0050 to 0054, each one greater than
     * the last.
     */
    public static int res7f0c0050 = 2131492944;
    public static int res7f0c0051 = 2131492945;
    public static int res7f0c0052 = 2131492946;
    public static int res7f0c0053 = 2131492947;
    public static int res7f0c0054 = 2131492948;
    /**
     * The pairing resumes, now matching a lower sequence from 001e against one continuing from
     * 0055. Gaps such as the missing 0023 and 0057 are simply absent names, not placeholders.
     */
    public static int res7f0c001e = 2131492894;
    public static int res7f0c0055 = 2131492949;
    public static int res7f0c001f = 2131492895;
    public static int res7f0c0056 = 2131492950;
    public static int res7f0c0020 = 2131492896;
    public static int res7f0c0058 = 2131492952;
    public static int res7f0c0021 = 2131492897;
    public static int res7f0c0059 = 2131492953;
    public static int res7f0c0022 = 2131492898;
    public static int res7f0c005a = 2131492954;
    public static int res7f0c0024 = 2131492900;
    public static int res7f0c005d = 2131492957;
    public static int res7f0c0025 = 2131492901;
    public static int res7f0c005e = 2131492958;
    public static int res7f0c0026 = 2131492902;
    public static int res7f0c0061 = 2131492961;
    public static int res7f0c0027 = 2131492903;
    public static int res7f0c0062 = 2131492962;
    public static int res7f0c0028 = 2131492904;
    public static int res7f0c0063 = 2131492963;
    public static int res7f0c0029 = 2131492905;
    public static int res7f0c0066 = 2131492966;
    public static int res7f0c002a = 2131492906;
    public static int res7f0c0067 = 2131492967;
    public static int res7f0c002b = 2131492907;
    public static int res7f0c0068 = 2131492968;
    public static int res7f0c002c = 2131492908;
    public static int res7f0c007a = 2131492986;
    public static int res7f0c002d = 2131492909;
    public static int res7f0c007d = 2131492989;
    public static int res7f0c002e = 2131492910;
    public static int res7f0c007f = 2131492991;
    public static int res7f0c002f = 2131492911;
    public static int res7f0c0080 = 2131492992;
    public static int res7f0c0030 = 2131492912;
    public static int res7f0c0081 = 2131492993;
    public static int res7f0c0031 = 2131492913;
    public static int res7f0c0082 = 2131492994;
    public static int res7f0c0032 = 2131492914;
    public static int res7f0c0083 = 2131492995;
    public static int res7f0c0033 = 2131492915;
    public static int res7f0c0086 = 2131492998;
    public static int res7f0c0034 = 2131492916;
    public static int res7f0c0087 = 2131492999;
    public static int res7f0c0035 = 2131492917;
    public static int res7f0c008a = 2131493002;
    public static int res7f0c0036 = 2131492918;
    public static int res7f0c008b = 2131493003;
    public static int res7f0c0037 = 2131492919;
    public static int res7f0c008f = 2131493007;
    public static int res7f0c0038 = 2131492920;
    /**
     * The final entry closes the high sequence. Values in this class span 2131492894 (001e) to
     * 2131493145 (0119) without being sorted, so search by name rather than by position.
     */
    public static int res7f0c00ab = 2131493035;
}
