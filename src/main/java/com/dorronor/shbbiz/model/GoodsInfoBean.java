/*
 * Holds one product record: ids, title, photo, prices, stock and sale fields, flags, reset times,
 * its specification list, attribute list and sub-categories, plus two screen flags. Every value
 * except the lists and those two flags is stored as a String, so callers parse numbers and flags
 * themselves. Five properties notify data binding when set, by calling notifyPropertyChanged with
 * a fixed id; all other setters only store the value and do not refresh bound views. Because it is
 * Serializable, a record can be passed whole, provided its list contents are serializable too.
 */
package com.dorronor.shbbiz.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization copies the field values; BaseObservable's callback registry is transient, so a
 * deserialized copy has no listeners until views bind to it again.
 */
public class GoodsInfoBean extends BaseObservable implements Serializable {
    private String product_id;
    private String shop_id;
    private String cate_id;
    /**
     * cate_id and cat_id are separate fields with separate accessors; setting one leaves the other
     * untouched.
     */
    private String cat_id;
    private String title;
    private String photo;
    private String price;
    private String sales;
    private String sale_type;
    private String sale_sku;
    private String sale_count;
    private String intro;
    private String orderby;
    private String dateline;
    private String is_hot;
    private String is_onsale;
    private String unit;
    /**
     * isSelected and showType are primitives, so they default to false and 0 rather than null, and
     * their setters notify nobody.
     */
    private boolean isSelected;
    private int showType;
    private String is_must;
    private String is_tuijian;
    private String photo_img;
    /**
     * Declared as List, so serializing the bean succeeds only if the assigned list class is
     * serializable. SpecificationInfoBean itself is serializable.
     */
    private List<SpecificationInfoBean> spec_data;
    private String package_price;
    private String business_id;
    private ArrayList<AttributeInfoBean> specification;
    private String max_sku;
    private String is_coudan;

    private String area_id;
    private String closed;
    private String is_spec;
    private String spec;
    private String is_reset;
    private String reset_time;
    private String reset_time_format;

    private ArrayList<SubCateInfoBean> cate_data;

    /**
     * reset_time_format is stored beside reset_time; nothing here derives one from the other, so
     * each must be set on its own.
     */
    public String getReset_time_format() {
        return reset_time_format;
    }

    public void setReset_time_format(String reset_time_format) {
        this.reset_time_format = reset_time_format;
    }

    @Bindable
    public ArrayList<AttributeInfoBean> getSpecification() {
        return specification;
    }

    /**
     * Stores the caller's list itself, not a copy. Later edits to that list change this bean
     * without any notification; only another call to this setter notifies.
     */
    @Bindable
    public void setSpecification(ArrayList<AttributeInfoBean> specification) {
        this.specification = specification;
        // The id passed must equal the generated binding id of the specification property; a
        // different id would refresh whichever property owns that id instead.
        notifyPropertyChanged(4); // data binding property id
    }

    @Bindable
    public List<SpecificationInfoBean> getSpec_data() {
        return spec_data;
    }

    @Bindable
    public void setSpec_data(List<SpecificationInfoBean> spec_data) {
        this.spec_data = spec_data;
        // The same rule applies here: 13 must stay the id generated for spec_data.
        notifyPropertyChanged(13); // data binding property id
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getIs_spec() {
        return is_spec;
    }

    public void setIs_spec(String is_spec) {
        this.is_spec = is_spec;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getIs_reset() {
        return is_reset;
    }

    public void setIs_reset(String is_reset) {
        this.is_reset = is_reset;
    }

    public String getReset_time() {
        return reset_time;
    }

    public void setReset_time(String reset_time) {
        this.reset_time = reset_time;
    }

    public String getMax_sku() {
        return max_sku;
    }

    public void setMax_sku(String max_sku) {
        this.max_sku = max_sku;
    }

    public String getIs_coudan() {
        return is_coudan;
    }

    public void setIs_coudan(String is_coudan) {
        this.is_coudan = is_coudan;
    }

    @Bindable
    public String getPhoto_img() {
        return photo_img;
    }

    @Bindable
    public void setPhoto_img(String photo_img) {
        this.photo_img = photo_img;
        // photo_img notifies on change while photo does not, so bound views follow only photo_img.
        notifyPropertyChanged(7); // data binding property id
    }

    @Bindable
    public ArrayList<SubCateInfoBean> getCate_data() {
        return cate_data;
    }

    @Bindable
    public void setCate_data(ArrayList<SubCateInfoBean> cate_data) {
        this.cate_data = cate_data;
        // As with the other list setter, the list is kept by reference, and only this call
        // refreshes bound views.
        notifyPropertyChanged(3); // data binding property id
    }

    /**
     * A boolean getter named isSelected, so data binding and bean tools see a property called
     * selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSale_type() {

        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    @Bindable
    public String getSale_sku() {
        return sale_sku;
    }

    @Bindable
    public void setSale_sku(String sale_sku) {
        this.sale_sku = sale_sku;
        // Uses the same id as SpecificationInfoBean.setSale_sku, since data binding assigns one id
        // per property name across the app.
        notifyPropertyChanged(6); // data binding property id
    }

    public String getSale_count() {
        return sale_count;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_onsale() {
        return is_onsale;
    }

    public void setIs_onsale(String is_onsale) {
        this.is_onsale = is_onsale;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIs_must() {
        return is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    public String getIs_tuijian() {
        return is_tuijian;
    }

    public void setIs_tuijian(String is_tuijian) {
        this.is_tuijian = is_tuijian;
    }
}
