package w7;

import j2.f_2;

/** The marker states of y7.a_2: d before anything is stored, e once ended, f once cancelled. */
public final class h_2 {
    public static final f_2 d = new f_2("STATE_REG");
    public static final f_2 e = new f_2("STATE_COMPLETED");
    public static final f_2 f = new f_2("STATE_CANCELLED");
}
