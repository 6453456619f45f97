/*
 * Stand-in for the platform's @RemoteManager: names the bean and the node type that serve an interface remotely.
 */
package com.pb.spectrum.api.remoting;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RemoteManager {

    String beanName();

    NodeFilter nodeType();

    MessageType destinationType() default MessageType.PointToPoint;

    boolean async();
}
