/*
 * Holds seventeen int constants, one per name. Being static final and set from literals, they are
 * compile-time constants that the compiler copies into every class reading them, so a changed
 * value reaches those classes only after they are recompiled. They are not declared in value
 * order, so nothing may rely on declaration order.
 */
package z;

public final class a_2 {
  public static final int alpha = 0x7f03002e;

  public static final int lStar = 0x7f030268;

  public static final int nestedScrollViewStyle = 0x7f030355;

  public static final int font = 0x7f0301fe;

  public static final int fontProviderAuthority = 0x7f030200;

  public static final int fontProviderCerts = 0x7f030201;

  public static final int fontProviderFetchStrategy = 0x7f030202;

  public static final int fontProviderFetchTimeout = 0x7f030203;

  public static final int fontProviderPackage = 0x7f030204;

  public static final int fontProviderQuery = 0x7f030205;

  public static final int fontProviderSystemFontFamily = 0x7f030206;

  public static final int fontStyle = 0x7f030207;

  public static final int fontVariationSettings = 0x7f030208;

  public static final int fontWeight = 0x7f030209;

  public static final int queryPatterns = 0x7f030391;

  public static final int shortcutMatchRequired = 0x7f0303c1;

  public static final int ttcIndex = 0x7f0304bc;
}
