package k2;

/** The clock part that RuntimeFactory hands to a BackgroundRunner. */
public interface Clock {
}
