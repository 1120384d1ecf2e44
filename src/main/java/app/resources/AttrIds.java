/*
 * Holds integer ids for theme attributes: alpha, drawer style, elevation, font selection and the
 * font-provider settings. Code can therefore refer to them by name. Each value is a static final
 * int, so the compiler copies the number into any code that names it, and changing a value means
 * rebuilding those callers too.
 */
package app.resources;

public final class AttrIds {
    public static final int alpha = 0x7f03002e;
    public static final int drawerLayoutStyle = 0x7f030196;
    public static final int elevation = 0x7f03019f;
    public static final int font = 0x7f0301fe;
    public static final int fontProviderAuthority = 0x7f030200;
    public static final int fontProviderCerts = 0x7f030201;
    public static final int fontProviderFetchStrategy = 0x7f030202;
    public static final int fontProviderFetchTimeout = 0x7f030203;
    public static final int fontProviderPackage = 0x7f030204;
    public static final int fontProviderQuery = 0x7f030205;
    public static final int fontStyle = 0x7f030207;
    public static final int fontVariationSettings = 0x7f030208;
    public static final int fontWeight = 0x7f030209;
    public static final int ttcIndex = 0x7f0304bc;
}
