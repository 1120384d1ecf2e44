package w6;

/** Supplies one of the parts that RuntimeFactory.get() pulls. */
public interface InjectionProvider {
    Object get();
}
