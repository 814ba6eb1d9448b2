/** Stand-in for the UC game SDK, which no registry serves; see stubs/cn/uc/gamesdk/UCGameSdk.java. */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
