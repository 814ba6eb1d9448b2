/*
 * Runs JiuyouChannel through one session against UCGameSdk and prints each listener callback:
 * create, login, setting the account id, a recharge, logout and exit. It then prints every call
 * UCGameSdk logged. It asserts nothing, so it is read from the printed output.
 */
package com.dallevex.next.dnh.jiuyou;

import android.app.NativeActivity;
import android.os.Bundle;

import com.dallevex.next.dnh.channel.ILoginListener;
import com.dallevex.next.dnh.channel.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part once and prints each callback and what the UC SDK stand-in was asked:
 * mvn -q test -Dtest=JiuyouChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class JiuyouChannelExample {
    @Test
    public void playOnce() {
        NativeActivity activity = Robolectric.buildActivity(NativeActivity.class).get();
        JiuyouChannel channel = new JiuyouChannel();
        // OnCreate must come first, because UCGameSdk.login throws when initSdk has not run.
        channel.OnCreate(activity);
        channel.Login("", "", new ILoginListener() {
            @Override
            public void OnLoginResult(boolean ok, int code, String msg, String userId, String sid, String extra) {
                System.out.println("OnLoginResult ok=" + ok + " code=" + code + " sid=" + sid);
            }

            @Override
            public void OnLogout() {
                System.out.println("OnLogout");
            }
        });
        Bundle info = new Bundle();
        info.putString("accountId", "player-42");
        // Recharge needs accountId set beforehand; without it the order fails before pay is ever
        // called.
        channel.UpdateChannelInfo(info);
        // The 1205 fen are sent to pay as amount=12.05, and UCGameSdk answers pay with event 8, so
        // nothing is charged.
        channel.Recharge(new OrderInfo("order-1", 1205, "{\"sign\":\"0f3c9a\"}"),
                (ok, code, msg) -> System.out.println("OnRechargeFinished ok=" + ok + " code=" + code));
        channel.Logout();
        channel.Exit(quit -> System.out.println("OnQuitGame " + quit));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
            System.out.println("UCGameSdk: " + item.msg);
        }
    }
}
