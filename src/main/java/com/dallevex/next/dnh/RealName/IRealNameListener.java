/*
 * Callback that receives the RealNameInfo once a real-name lookup completes.
 */
package com.dallevex.next.dnh.RealName;

public interface IRealNameListener {
    void OnGotRealNameInfo(RealNameInfo info);
}
