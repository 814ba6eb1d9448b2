/*
 * Adapts UCGameSdk to IChannel. OnCreate initialises the SDK and registers one event receiver.
 * Login, Exit and Recharge store their listener and, like Logout, start an SDK action; the
 * receiver's handlers later turn SDK events into calls on those listeners. OnCreate must run first
 * because it sets mMainActivity, which every SDK call uses, and Recharge also needs an accountId
 * from UpdateChannelInfo.
 */
package com.dallevex.next.dnh.jiuyou;

import android.app.Application;
import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.dallevex.next.dnh.channel.IChannel;
import com.dallevex.next.dnh.channel.IExitListener;
import com.dallevex.next.dnh.channel.IGetChannelInfoListener;
import com.dallevex.next.dnh.channel.ILoginListener;
import com.dallevex.next.dnh.channel.IRechargeListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JiuyouChannel implements IChannel {
    NativeActivity mMainActivity;
    ILoginListener mLoginListener = null;
    IExitListener mExitListener = null;
    IRechargeListener mRechargeListener = null;
    private Handler handler = null;
    /**
     * Set only through UpdateChannelInfo; while it is null, Recharge reports failure without
     * calling the SDK.
     */
    private String accountId = null;
    public JiuyouChannel(){}
    @Override
    public void OnCreate(NativeActivity delegate){
        mMainActivity = delegate;
        ParamInfo info = new ParamInfo();
        info.setGameId(UCSdkConfig.gameId);
        info.setOrientation(UCOrientation.LANDSCAPE);
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", info);
        sdkParams.put("game_had_request_permission",false);
        // An AliLackActivityException is only printed, and OnCreate still goes on to register the
        // receiver.
        try{
            UCGameSdk.defaultSdk().initSdk(mMainActivity,sdkParams);
        }catch (AliLackActivityException e){
            e.printStackTrace();
        }
        handler = new Handler(Looper.getMainLooper());
        // Each handler is matched to an SDK event by its Subscribe number. Handlers that call a
        // listener check it for null first, because an event may arrive before the matching call
        // has stored one.
        SDKEventReceiver ucsdkReceiver = new SDKEventReceiver() {
            @Subscribe(event = 15)
            private void onExit(String msg){
                if(mExitListener != null)
                    mExitListener.OnQuitGame(true);
            }
            @Subscribe(event = 16)
            private void onExitCanceled(String msg) {
                if(mExitListener != null)
                    mExitListener.OnQuitGame(false);
            }
            // An init failure is only shown to the user as a toast with the SDK message; no
            // listener is told.
            @Subscribe(event = 2)
            private void onInitFailed(String msg){
                Toast.makeText(mMainActivity, "初始化失败 :" + msg, Toast.LENGTH_SHORT).show();
            }
            @Subscribe(event = 1)
            private void onInitSucc(){

            }
            // A failure here uses code -1 with the SDK message, while Login's own catch blocks use
            // 0 and an empty message.
            @Subscribe(event = 5)
            private void onLoginFailed(String msg){
                if(mLoginListener != null)
                    mLoginListener.OnLoginResult(false,-1,msg,"","","");
            }
            // The SDK's session id is passed as the fifth argument to OnLoginResult, and the other
            // strings stay empty.
            @Subscribe(event = 4)
            private void onLoginSucc(String sID) {
                if(mLoginListener != null)
                    mLoginListener.OnLoginResult(true,0,"","",sID,"");
            }
            @Subscribe(event = 14)
            private void onLogoutFailed(){
                Toast.makeText(mMainActivity, "登出失败", Toast.LENGTH_SHORT).show();
            }
            @Subscribe(event = 13)
            private void  onLogoutSucc(){
                if(mLoginListener != null)
                    mLoginListener.OnLogout();
            }
            // Both order handlers report success with code 0 and ignore the OrderInfo. Recharge
            // has already called the same listener, so it may hear about one payment more than
            // once.
            @Subscribe(event = 8)
            private void onPayUserExit(OrderInfo info){
                if(mRechargeListener != null)
                    mRechargeListener.OnRechargeFinished(true,0,"");

            }
            @Subscribe(event = 7)
            private void onCreateOrderSucc(OrderInfo info){
                if(mRechargeListener != null)
                    mRechargeListener.OnRechargeFinished(true,0,"");
            }

            // An account switch request is passed on to the app as a plain logout.
            @Subscribe(event = 23)
            private void onAccountSwitchRequest(String data) {
                if(mLoginListener != null)
                    mLoginListener.OnLogout();
            }
        };
        UCGameSdk.defaultSdk().registerSDKEventReceiver(ucsdkReceiver);

    }
    @Override
    public void OnApplicationCreate(Application app) {

    }
    @Override
    public void Exit(IExitListener exitListener){
        // Stored before the call so that onExit and onExitCanceled can answer it; if exit throws,
        // the exception is printed and the listener is never called.
        mExitListener = exitListener;
        try{
            UCGameSdk.defaultSdk().exit(mMainActivity,null);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    @Override
    public void Login(String kind, String parameter,ILoginListener loginListener) {
        mLoginListener = loginListener;
        try {
            UCGameSdk.defaultSdk().login(mMainActivity,null);
        }catch (AliLackActivityException e){
            e.printStackTrace();

            // A synchronous failure, when the SDK lacks an activity or is not initialised, is
            // reported with code 0.
            mLoginListener.OnLoginResult(false,0,"","","","");
        }catch (AliNotInitException e){
            e.printStackTrace();
            mLoginListener.OnLoginResult(false,0,"","","","");
        }
    }

    @Override
    public void Logout() {
        try {
            UCGameSdk.defaultSdk().logout(mMainActivity,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void Recharge(com.dallevex.next.dnh.channel.OrderInfo orderInfo, IRechargeListener rechargeListener) {
        // Becomes true only once pay has been called without throwing, and it is what the listener
        // receives as the success flag.
        boolean bNeedUpdate = false;
        mRechargeListener = rechargeListener;
        if(accountId != null)
        {
            try{
                Log.d("jiuyou payload",orderInfo.getPayLoad());
                // The payload must be JSON with a sign field; a parse error or a missing sign is
                // caught, and the listener gets false.
                JSONObject payload = new JSONObject(orderInfo.getPayLoad());
                String sign = payload.getString("sign");
                // The price is split into hundredths: 1205 gives 12 and 5, formatted as 12.05, and
                // 99 gives 0.99.
                int yuan = orderInfo.getPrice() / 100;
                int fen = orderInfo.getPrice() % 100;
                String amount = new StringBuilder().append(yuan).append(".").append(fen < 10 ? "0" + fen : fen).toString();
                Map<String,String> order = new HashMap<>();
                order.put("amount",amount);
                order.put("cpOrderId",orderInfo.getOrderId());
                order.put("accountId",accountId);
                order.put("signType","MD5");
                order.put("sign",sign);
                SDKParams sdkParams = new SDKParams();
                sdkParams.putAll(order);
                UCGameSdk.defaultSdk().pay(mMainActivity,sdkParams);
                bNeedUpdate = true;
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Called as soon as pay returns, so true means pay was invoked without an exception, not
        // that a payment was confirmed.
        mRechargeListener.OnRechargeFinished(bNeedUpdate,0,"");
    }

    @Override
    public void UpdateChannelInfo(Bundle bundle) {

        // Only the accountId key is read; a missing key or null value keeps the previous id.
        String aID = bundle.getString("accountId");
        if(aID != null){
            accountId = aID;
            Log.d("jiuyou: accountId",aID);
        }

    }

    @Override
    public void GetChannelInfo(String key, IGetChannelInfoListener listener) {

    }

    @Override
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void OnPause() {

    }
}
