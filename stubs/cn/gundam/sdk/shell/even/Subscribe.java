/** Stand-in for the UC game SDK, which no registry serves; see stubs/cn/uc/gamesdk/UCGameSdk.java. */
package cn.gundam.sdk.shell.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a receiver method that UCGameSdk calls when the event with this number is delivered. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int event();
}
