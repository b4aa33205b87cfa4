/*
 * Holds two mutable int IDs, each named after its own value written in hexadecimal.
 */
package app.resources.ids;

public abstract class MiscResourceIds {
    public static int res7f09020a = 2131296778;
    public static int res7f0904c0 = 2131297472;
}
