/*
 * Plain result holder whose defaults mean not initialised, unverified, and age -1.
 */
package com.dallevex.next.dnh.RealName;

public class RealNameInfo {
    public boolean bInited = false;
    public boolean bVerify = false;
    public int Age = -1;
}
