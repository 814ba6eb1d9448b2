/*
 * Channel contract: the host forwards Android lifecycle events and starts login, recharge, exit
 * and info requests, and results come back through listener callbacks rather than return values.
 */
package com.dallevex.next.dnh.channel;

import android.app.Application;
import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;

public interface IChannel {
    //app创建时
    void OnCreate(NativeActivity delegate);
    //app创建时
    void OnApplicationCreate(Application application);
    //应用退出
    void Exit(IExitListener exitListener);
    //渠道登陆
    void Login(String kind, String parameter,ILoginListener delegate);
    //渠道登出
    void Logout();
    //渠道充值
    void Recharge(OrderInfo orderInfo, IRechargeListener rechargeListener);
    //更新渠道的信息
    void UpdateChannelInfo(Bundle info);
    //获取渠道信息
    void GetChannelInfo(String infoKey, IGetChannelInfoListener callback);
    /**
     * Forwarded from the host activity so a channel can react to activity results, resume and
     * pause.
     */
    void OnActivityResult(int requestCode, int resultCode, Intent data);
    void OnResume();
    void OnPause();
}
