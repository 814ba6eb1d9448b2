/*
 * Holds the constant game id that JiuyouChannel passes to the SDK at init.
 */
package com.dallevex.next.dnh.jiuyou;

public class UCSdkConfig {
    public static final int gameId = 3108245; //分配的游戏id
}
