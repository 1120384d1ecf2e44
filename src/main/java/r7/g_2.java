package r7;

/** A state that another thread is still writing; a_2.g re-reads until it is replaced. */
public abstract class g_2 {
}
