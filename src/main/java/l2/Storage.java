package l2;

/** The storage part that RuntimeFactory hands to a BackgroundRunner. */
public interface Storage {
}
