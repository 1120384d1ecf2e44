package m2;

/** The transport part that RuntimeFactory hands to a BackgroundRunner. */
public interface Transport {
}
