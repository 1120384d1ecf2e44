package com.syterio.etollfreeagent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import animation.LookupTableInterpolator;

/** The library-side classes of the first commit, one short check per group. */
public class LibraryTest {

    @Test
    public void lookupTableInterpolatesBetweenItsValuesAndClampsTheEnds() {
        LookupTableInterpolator table = new LookupTableInterpolator(new float[]{0f, 0.8f, 1f}) { };
        assertEquals(0f, table.getInterpolation(-1f), 0f);
        assertEquals(0.4f, table.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.9f, table.getInterpolation(0.75f), 1e-6f);
        assertEquals(1f, table.getInterpolation(2f), 0f);
    }
}
