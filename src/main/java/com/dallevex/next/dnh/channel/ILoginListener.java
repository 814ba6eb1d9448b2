package com.dallevex.next.dnh.channel;

/**
 * Receives the channel's login result and later logouts.
 */
public interface ILoginListener {
    void OnLoginResult(boolean bSuccess, int code, String msg, String userId, String token, String extra);
    void OnLogout();
}
