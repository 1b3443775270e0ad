package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * One specification of a product, as the server sends it.
 */
public class Item implements Serializable {

    public String spec_id;
    public String product_id;
    public String spec_name;
    public String spec_photo;
    public String price;
    public String package_price;
    /** 0 unlimited stock, 1 the stock in sale_sku. */
    public String sale_type;
    public String sale_sku;
}
