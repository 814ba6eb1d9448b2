package com.dallevex.next.dnh.channel;

/**
 * Told when a recharge request has finished.
 */
public interface IRechargeListener {
    void OnRechargeFinished(boolean bSuccess, int code, String msg);
}
