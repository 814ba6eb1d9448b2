/*
 * Plain JUnit test, with no Robolectric runner, of how RealNameChannel shares its RealNameInfo
 * object and keeps its listener.
 */
package com.dallevex.next.dnh.RealName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RealNameChannelTest {
    @Test
    public void getRealNameInfoResetsSharedInfoAndKeepsListener() {
        RealNameChannel channel = new RealNameChannel();
        List<RealNameInfo> got = new ArrayList<>();
        channel.GetRealNameInfo(got::add);
        RealNameInfo info = channel.RealInfo;
        info.bInited = true;
        info.bVerify = true;
        info.Age = 20;
        // A null listener must keep the one registered above, and the call clears only bInited,
        // leaving bVerify and Age as set.
        channel.GetRealNameInfo(null);
        channel.NotifyRealNameListener();
        assertEquals(1, got.size());
        // The listener receives the RealInfo object itself, not a copy.
        assertSame(info, got.get(0));
        assertFalse(info.bInited);
        assertTrue(info.bVerify);
        assertEquals(20, info.Age);
    }
}
