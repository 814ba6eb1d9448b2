package com.dallevex.next.dnh.channel;

/**
 * Told whether the game should quit.
 */
public interface IExitListener {
    void OnQuitGame(boolean bQuit);
}
