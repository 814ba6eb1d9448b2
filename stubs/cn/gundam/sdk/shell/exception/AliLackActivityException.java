/** Stand-in for the UC game SDK, which no registry serves; see stubs/cn/uc/gamesdk/UCGameSdk.java. */
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
}
