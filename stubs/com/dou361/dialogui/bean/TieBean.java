/*
 * Stand-in for the dialogui library's TieBean (not served by Maven Central): one row of a sheet.
 */
package com.dou361.dialogui.bean;

public class TieBean {

    private final String title;

    public TieBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
