/** Stand-in for the UC game SDK, which no registry serves; see stubs/cn/uc/gamesdk/UCGameSdk.java. */
package cn.gundam.sdk.shell.open;

/** Handed with the pay events; the stand-in charges nothing, so it carries no payment. */
public class OrderInfo {
}
