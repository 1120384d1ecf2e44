package r7;

import w7.u_2;

/** Something that waits in a slot of a segment. */
public interface v1_2 {
    void c(u_2<?> segment, int index);
}
