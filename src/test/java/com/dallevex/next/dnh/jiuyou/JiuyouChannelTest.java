/*
 * Checks how JiuyouChannel maps its calls onto UCGameSdk and maps the SDK's events back onto the
 * game's listeners. Each test builds a new channel after OnCreate and delivers events through
 * UCGameSdk.deliverEvent. It then reads the outcome from the recorded listener calls, the SDK's
 * log lines and the latest toast.
 */
package com.dallevex.next.dnh.jiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NativeActivity;
import android.os.Bundle;

import cn.uc.gamesdk.UCGameSdk;

import com.dallevex.next.dnh.channel.ILoginListener;
import com.dallevex.next.dnh.channel.OrderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK stand-in is one instance for the whole run and keeps earlier tests' receivers; each test
 * reads only its own channel's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class JiuyouChannelTest {
    private final List<String> calls = new ArrayList<>();
    private final ILoginListener login = new ILoginListener() {
        @Override
        public void OnLoginResult(boolean ok, int code, String msg, String userId, String sid, String extra) {
            calls.add(Arrays.asList(ok, code, msg, userId, sid, extra).toString());
        }

        @Override
        public void OnLogout() {
            calls.add("logout");
        }
    };
    private JiuyouChannel channel;

    @Before
    public void createChannel() {
        channel = new JiuyouChannel();
        channel.OnCreate(Robolectric.buildActivity(NativeActivity.class).get());
    }

    /**
     * The trailing space matches only lines whose call name is exactly the one given, since
     * UCGameSdk logs the name, a space, then the params.
     */
    private static List<String> sdkLog(String call) {
        return ShadowLog.getLogsForTag("UCGameSdk").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(call + " ")).collect(Collectors.toList());
    }

    /**
     * Orders 1205 fen, which the channel sends as amount=12.05. The listener records ok, code and
     * msg joined by spaces, so success with an empty message reads "true 0 ".
     */
    private void recharge(String payLoad) {
        channel.Recharge(new OrderInfo("order-1", 1205, payLoad), (ok, code, msg) -> calls.add(ok + " " + code + " " + msg));
    }

    private void setAccountId(String accountId) {
        Bundle info = new Bundle();
        info.putString("accountId", accountId);
        channel.UpdateChannelInfo(info);
    }

    @Test
    public void onCreateStartsSdkAndRegistersReceiver() {
        // The game id and landscape orientation come from ParamInfo's toString in the initSdk log
        // line.
        assertTrue(sdkLog("initSdk").get(0).contains("ParamInfo{gameId=3108245, orientation=LANDSCAPE}"));
        // Event 2 is expected to show its data in a toast, after the fixed prefix.
        UCGameSdk.defaultSdk().deliverEvent(2, "no network");
        assertEquals("初始化失败 :no network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginGivesSessionIdOrSdkFailure() {
        channel.Login("", "", login);
        // Login succeeds at once because UCGameSdk.login delivers event 4 with a random UUID,
        // which arrives as the sid. The user id and extra stay empty.
        assertTrue(calls.get(0), calls.get(0).matches("\\[true, 0, , , [-0-9a-f]{36}, ]"));
        // Event 5 is expected to give a failure with code -1 and the event data as msg.
        UCGameSdk.defaultSdk().deliverEvent(5, "denied");
        assertEquals("[false, -1, denied, , , ]", calls.get(1));
    }

    @Test
    public void loginBeforeOnCreateFailsAtOnce() {
        new JiuyouChannel().Login("", "", login);
        assertEquals(Arrays.asList("[false, 0, , , , ]"), calls);
    }

    @Test
    public void logoutAndAccountSwitchTellLoginListener() {
        channel.Login("", "", login);
        channel.Logout();
        UCGameSdk.defaultSdk().deliverEvent(23, "");
        // Index 0 is the login result. Logout, which delivers event 13 while logged in, and event
        // 23 each give one OnLogout.
        assertEquals(Arrays.asList("logout", "logout"), calls.subList(1, 3));
    }

    @Test
    public void logoutWhenLoggedOutShowsToast() {
        // An earlier test may have left the shared SDK logged in: the second logout finds it out.
        channel.Logout();
        channel.Logout();
        assertEquals("登出失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateChannelInfoKeepsAccountId() {
        setAccountId("acc-1");
        // A bundle without accountId must not clear the id set above.
        channel.UpdateChannelInfo(new Bundle());
        recharge("{\"sign\":\"abc\"}");
        assertTrue(sdkLog("pay").get(0).contains("accountId=acc-1"));
    }

    @Test
    public void rechargePaysOrderInYuan() {
        setAccountId("acc-1");
        recharge("{\"sign\":\"abc\"}");
        String pay = sdkLog("pay").get(0);
        // The amount is 1205 fen divided by 100, signType is fixed, and sign is copied from the
        // payload's sign field.
        for (String param : new String[] {"amount=12.05", "cpOrderId=order-1", "accountId=acc-1", "signType=MD5", "sign=abc"}) {
            assertTrue(pay, pay.contains(param));
        }
        // The stand-in answers pay with the user leaving the pay screen (8), then Recharge reports.
        assertEquals(Arrays.asList("true 0 ", "true 0 "), calls);
    }

    @Test
    public void rechargeWithoutAccountIdOrSignFailsBeforePay() {
        // Three failures before pay: no account id yet, a payload that is not JSON, and JSON
        // without a sign field.
        recharge("{\"sign\":\"abc\"}");
        setAccountId("acc-1");
        recharge("not json");
        recharge("{\"other\":1}");
        assertEquals(Arrays.asList("false 0 ", "false 0 ", "false 0 "), calls);
        assertTrue(sdkLog("pay").isEmpty());
        // Event 7 is expected to report success to the recharge listener, even with null data.
        UCGameSdk.defaultSdk().deliverEvent(7, null);
        assertEquals("true 0 ", calls.get(3));
    }

    @Test
    public void exitQuitsOrStays() {
        channel.Exit(quit -> calls.add("quit " + quit));
        // Exit's event 15 gives quit true at once, and event 16 is expected to give quit false.
        UCGameSdk.defaultSdk().deliverEvent(16, "");
        assertEquals(Arrays.asList("quit true", "quit false"), calls);
    }
}
