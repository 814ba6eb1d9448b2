/*
 * Contract for fetching real-name verification status, answered asynchronously through a listener.
 */
package com.dallevex.next.dnh.RealName;

public interface IRealName {
    void GetRealNameInfo(IRealNameListener listener);
}
