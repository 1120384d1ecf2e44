package y7;

/** A selection that an element may try to win; b is true when it did. */
public interface b_2 {
    boolean b(Object element, Object result);
}
