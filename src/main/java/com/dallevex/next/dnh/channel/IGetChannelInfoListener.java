/*
 * Callback that receives a channel information string from GetChannelInfo.
 */
package com.dallevex.next.dnh.channel;

public interface IGetChannelInfoListener {
    void OnGetChannelInfo(String channelInfo);
}
