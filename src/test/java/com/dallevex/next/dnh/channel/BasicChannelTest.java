/*
 * Robolectric tests of BasicChannel's default behaviour. Exit answers quit at once. A logout
 * notification logs every time but reaches a listener only after Login has registered one.
 * Recharge stores the order and listener without calling back. JUnit makes a new instance for each
 * test, so each test starts with a fresh channel and an empty call list.
 */
package com.dallevex.next.dnh.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BasicChannelTest {
    private final BasicChannel channel = new BasicChannel();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void exitQuitsAtOnce() {
        channel.Exit(quit -> calls.add("quit " + quit));
        assertEquals(Arrays.asList("quit true"), calls);
    }

    @Test
    public void notifyLogoutLogsAndTellsLoginListener() {
        // No listener is registered yet, so this call only logs; the count of two below includes
        // it.
        channel.NotifyLoginListenerLoggout();
        channel.Login("", "", new ILoginListener() {
            @Override
            public void OnLoginResult(boolean ok, int code, String msg, String userId, String sid, String extra) {
                calls.add("login");
            }

            @Override
            public void OnLogout() {
                calls.add("logout");
            }
        });
        channel.NotifyLoginListenerLoggout();
        assertEquals(Arrays.asList("logout"), calls);
        // ShadowLog captures android.util.Log output, so the message is counted across both
        // notification calls.
        assertEquals(2, ShadowLog.getLogs().stream().filter(item -> "通知app退出登录".equals(item.msg)).count());
    }

    @Test
    public void rechargeKeepsOrderAndListener() {
        OrderInfo order = new OrderInfo("order-1", 600, "{}");
        IRechargeListener listener = (ok, code, msg) -> calls.add("recharge");
        channel.Recharge(order, listener);
        assertSame(order, channel.TempOrder);
        assertSame(listener, channel.mRechargeListener);
        assertTrue(calls.isEmpty());
    }
}
