/*
 * Memberless marker for fields, retained at runtime so it can be read through reflection.
 */
package com.selroria.mylubancommon.ui.view.treeview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TreeNodeCompInfo {
}
