package com.selroria.lbcommon.network.UnifiedAuth;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the server a REST method is sent to. ServerAddrMgr reads it at run time and maps the name
 * to the base URL registered under it (e.g. "pdscommon", "LBBV", "auth-server").
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServerName {
    String value();
}
