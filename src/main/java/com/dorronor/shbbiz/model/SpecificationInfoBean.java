/*
 * Holds one specification of a product: its own ids, price, packaging fee, name, photo and stock
 * and sale fields, all stored as Strings. Only sale_sku notifies data binding when set; the other
 * fields are plainly stored values.
 */
package com.dorronor.shbbiz.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * Holds only String fields, so an instance serializes without further conditions, though its
 * change listeners are not carried over.
 */
public class SpecificationInfoBean extends BaseObservable implements Serializable {
    private String spec_id;
    private String product_id;
    private String price;
    private String package_price; // 打包费
    private String spec_name; // 规格名称
    private String spec_photo; // 规格图片
    private String sale_sku;
    private String sale_count; //已售
    private String sale_type;
    private String max_sku;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPackage_price() {
        return package_price;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_photo() {
        return spec_photo;
    }

    public void setSpec_photo(String spec_photo) {
        this.spec_photo = spec_photo;
    }

    @Bindable
    public String getSale_sku() {
        return sale_sku;
    }

    /**
     * Notifies with id 6, the same id GoodsInfoBean uses for its sale_sku, so both bind through
     * one generated property id.
     */
    @Bindable
    public void setSale_sku(String sale_sku) {
        this.sale_sku = sale_sku;
        notifyPropertyChanged(6); // data binding property id
    }

    public String getSale_count() {
        return sale_count;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getMax_sku() {
        return max_sku;
    }

    public void setMax_sku(String max_sku) {
        this.max_sku = max_sku;
    }
}
