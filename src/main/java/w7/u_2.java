package w7;

/** One segment of slots that waiters are stored in. */
public abstract class u_2<S extends u_2<S>> {
}
