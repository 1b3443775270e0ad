package com.dorronor.shbbiz.model;

import java.io.Serializable;
import java.util.List;

/**
 * One attribute of GoodsInfoBean.specification: its name (key) and its values (val), e.g. 辣度 with
 * 微辣 and 特辣.
 */
public class AttributeInfoBean implements Serializable {
    private String key;
    private List<String> val;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getVal() {
        return val;
    }

    public void setVal(List<String> val) {
        this.val = val;
    }
}
