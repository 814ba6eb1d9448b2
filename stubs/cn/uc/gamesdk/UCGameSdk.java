/**
 * Stand-in for the UC game SDK, a sign-in and billing service that no registry serves. It signs
 * nobody in with a server and charges nothing: each call is written to android.util.Log under the
 * tag "UCGameSdk" and answered by delivering the SDK's event to the registered receivers.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk sdk = new UCGameSdk();
    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    private boolean inited = false;
    private boolean loggedIn = false;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        called("initSdk", activity, params);
        inited = true;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        Log.i(TAG, "registerSDKEventReceiver " + receiver);
        receivers.add(receiver);
    }

    /** Event 4 with a new session id. */
    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        called("login", activity, params);
        if (!inited) {
            throw new AliNotInitException();
        }
        loggedIn = true;
        deliverEvent(4, UUID.randomUUID().toString());
    }

    /** Event 13 when logged in, else 14. */
    public void logout(Activity activity, SDKParams params) throws AliLackActivityException {
        called("logout", activity, params);
        deliverEvent(loggedIn ? 13 : 14, null);
        loggedIn = false;
    }

    /** Event 15: the player leaves the game. */
    public void exit(Activity activity, SDKParams params) throws AliLackActivityException {
        called("exit", activity, params);
        deliverEvent(15, null);
    }

    /** Answers unpaid: event 8, the player left the pay screen, and nothing is charged. */
    public void pay(Activity activity, SDKParams params) throws AliLackActivityException {
        called("pay", activity, params);
        deliverEvent(8, new OrderInfo());
    }

    /**
     * Delivers an event as the SDK's own screens would: calls each registered receiver's methods
     * marked with @Subscribe of that event, passing data to those that take an argument.
     */
    public void deliverEvent(int event, Object data) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    method.invoke(receiver, method.getParameterCount() == 0 ? new Object[0] : new Object[] {data});
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void called(String name, Activity activity, SDKParams params) throws AliLackActivityException {
        Log.i(TAG, name + " " + params);
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }
}
