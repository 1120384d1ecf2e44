package g2;

/** Hands out an instance each time it is asked; RuntimeFactory is one. */
public interface Provider {
    Object get();
}
