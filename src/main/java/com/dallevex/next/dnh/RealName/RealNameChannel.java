/*
 * Base channel that adds a real-name lookup. GetRealNameInfo records the listener and resets the
 * shared RealInfo to not initialised; a subclass then fills RealInfo and calls
 * NotifyRealNameListener to deliver that same object.
 */
package com.dallevex.next.dnh.RealName;

import com.dallevex.next.dnh.channel.BasicChannel;

public class RealNameChannel extends BasicChannel implements IRealName {
    protected RealNameInfo RealInfo = null;
    protected IRealNameListener RealNameListener = null;
    private void  ResetRealNameInfo(){
        if(RealInfo == null){
            RealInfo = new RealNameInfo();
        }
        RealInfo.bInited = false;
    }
    @Override
    public void GetRealNameInfo(IRealNameListener delegate) {
        // A null delegate keeps the earlier listener.
        if(delegate != null){
            RealNameListener = delegate;
        }
        ResetRealNameInfo();
    }
    protected void NotifyRealNameListener(){
        if(RealNameListener != null){
            RealNameListener.OnGotRealNameInfo(RealInfo);
        }
    }
}
