package l5;

/** A native library's build id for one architecture, as a crash report names it; Crashlytics 18.2.6 has no such type. */
public final class d_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public d_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
