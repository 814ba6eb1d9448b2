/*
 * Default IChannel implementation that subclasses extend. Login, Recharge and Exit only store
 * their listeners in protected fields, and the lifecycle and info hooks do nothing. Exit is the
 * one call that answers at once, reporting a confirmed quit. Login and recharge results have to be
 * delivered by a subclass, for example through NotifyLoginListenerLoggout.
 */
package com.dallevex.next.dnh.channel;

import android.app.Application;
import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;

import com.dallevex.next.dnh.utils.DebugLog;

public class BasicChannel implements IChannel {
    /**
     * Tag that Log passes to DebugLog; it stays null unless a subclass assigns it.
     */
    protected String ChannelTag;
    protected NativeActivity mMainActivity;
    protected ILoginListener mLoginListener = null;
    protected IExitListener mExitListener = null;
    protected IRechargeListener mRechargeListener = null;
    /**
     * Last order passed to Recharge, which subclasses can read.
     */
    protected OrderInfo TempOrder;
    @Override
    public void Login(String kind,String parameter,ILoginListener delegate){
        mLoginListener = delegate;
        return;
    }
    protected void Log(String information){
        DebugLog.Log(ChannelTag,information);
    }

    protected void NotifyLoginListenerLoggout(){
        Log("通知app退出登录");
        if(mLoginListener != null){
            mLoginListener.OnLogout();
        }
        return;
    }

    @Override
    public void Logout() {

    }

    @Override
    public void Recharge(OrderInfo orderInfo, IRechargeListener rechargeListener) {
        TempOrder = orderInfo;
        mRechargeListener = rechargeListener;
    }
    @Override
    public void Exit(IExitListener exitListener){
        mExitListener = exitListener;
        // Reports true straight away, so the app quits without any channel prompt.
        mExitListener.OnQuitGame(true);
    }
    @Override
    public void OnCreate(NativeActivity delegate){
        mMainActivity = delegate;
        return;
    }

    @Override
    public void UpdateChannelInfo(Bundle info) {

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

    @Override
    public void OnApplicationCreate(Application application) {

    }
}
