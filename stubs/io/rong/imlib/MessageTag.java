// Stand-in for RongCloud IMLib (io.rong.imlib): message type tag with storage flags.
package io.rong.imlib;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0, ISPERSISTED = 1, ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
