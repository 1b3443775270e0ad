package com.dorronor.shbbiz.model;

import java.io.Serializable;

/**
 * One category of biz/waimai/product/cate/all, and an entry of GoodsInfoBean.cate_data. checked is
 * the ticked state in ClassifyDialog; it is not part of the server record.
 */
public class SubCateInfoBean implements Serializable {
    private String cate_id;
    private String title;
    private boolean checked;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
