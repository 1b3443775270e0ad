/*
 * Holds one permission name as a string constant, nested under a permission class.
 */
package com.dorronor.shbbiz;

/**
 * 权限名称集合
 */

public final class Manifest {
    public static final class permission{
        public static final String JPUSH_MESSAGE="com.wykuaidian.waimaibiz.permission.JPUSH_MESSAGE";
    }
}
