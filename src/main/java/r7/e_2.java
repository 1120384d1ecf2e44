package r7;

/** A handler told when a wait is cancelled: e takes the cause, k is the same call on an untyped argument. */
public abstract class e_2 {
    public abstract void e(Throwable cause);

    public abstract Object k(Object cause);
}
