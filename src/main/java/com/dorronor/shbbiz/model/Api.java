/*
 * Central table of client constants and server endpoint paths, plus a few mutable process-wide
 * settings. Most members are fixed strings naming a relative API route, grouped by area: delivery
 * orders, dine-in orders, products and categories, comments and third-party delivery. BASE_URL is
 * composed from SCHEME and BASE_URL_NOHTTP when the class loads, and appInfo fills four web page
 * addresses from a base address given at run time. Nothing here sends a request or reads the
 * session fields.
 */
package com.dorronor.shbbiz.model;

public class Api {


    /**
     * These three are compile-time constants, so javac copies their values into each class that
     * reads them; changing them requires those classes to be rebuilt as well.
     */
    public static final String CLIENT_OS = "ANDROID";
    public static final String CLIENT_VER = "1.0"; // 应用版本
    public static final String CLIENT_API = "BIZ";

    /**
     * 配置信息
     *
     */
    public static String SCHEME = "https://";
    /**
     * Unlike the constants above, the connection settings are non-final and can be reassigned at
     * run time.
     */
    public static String BASE_URL_NOHTTP = "biz-api.example";
    public static String BASE_URL = SCHEME + BASE_URL_NOHTTP + "/api.php";

    public static final String BASE_PIC_URL = "";
    public static final String CITY_ID = "0551"; // 默认的城市ID
    public static final String api_get_protocol = "magic/privacy";// 获取协议等接口
    /**
     * Session values are plain static fields shared by the whole process. Nothing in this class
     * assigns REGISTRATION_ID or the three privacy fields, so they stay null until some caller
     * sets them.
     */
    public static String REGISTRATION_ID;
    public static String TOKEN = "";
    public static String UPLOAD_TOKEN = "";
    public static String GAODE = "GAODE";
    public static String GOOGLE = "GOOGLE";
    public static String privacy_policy; //隐私政策
    public static String privacy_protocol; //隐私协议
    public static String protocol; //隐私协议


    /**
     * These four stay null until appInfo runs, so any read before that returns null.
     */
    public static String IDENTIFY; //认证
    public static String RECONCILIATION; //对账
    public static String ACTIVITYCENTER; //活动中心
    public static String DISTRIBUTIONCOOPERATION; //分销合作

    public static void appInfo(String qiNiu, String api_url, String pic_url){
        Api.IDENTIFY = api_url + "/webview/index";
        Api.RECONCILIATION = api_url + "/webview/bills/bills";
        Api.ACTIVITYCENTER = api_url + "/webview/huodong/index";
        Api.DISTRIBUTIONCOOPERATION = api_url + "/webview/hezuo";
    }

    /**
     * 公用接口
     */
    public static final String API_UPLOAD_PHOTO = "biz/product/product/upload_product_img"; // 图片上传

    /**
     * 店铺管理
     */
    public static final String API_REGIST = "biz/account/setmobile"; // 注册
    public static final String API_GET_BUSINESS = "biz/shop/shop/get_business";
    public static final String API_SHOP_INFO = "biz/shop/shop/info"; // 获取商家信息

    public static final String API_PRODUCT_UNIT = "biz/common/get_unit_and_stetime"; // 获取商品单位

    public static final String API_BASIC_SHOP_INFO = "biz/shop/shop/index"; // 店铺基本信息
    /**
     * Same path as API_UPDATE_PS_TIME below. The two constants are independent, so editing one
     * route leaves the other unchanged.
     */
    public static final String API_YUE_CHONGZHI = "biz/shop/shop/update_ps_time";
    public static final String API_WAI_MAI_ORDER_VERIFY_CODE = "biz/quan/get"; // 外卖 验证码
    public static final String API_IMPRESS = "biz/payment/deliver";

    /**
     * 店铺健康度
     */
    public static final String API_UPDATE_PS_TIME = "biz/shop/shop/update_ps_time"; // 开始配送时间
    public static final String API_UPDATE_YY_PEITIME = "biz/shop/shop/update_yy_peitime"; // 期望配送时间
    public static final String API_UPDATE_YY_DAY = "biz/shop/shop/update_yuyue_day"; // 预约天数
    public static final String API_GET_TIME = "biz/common/getTime"; // 获取服务器当前时间

    /**
     * 外卖
     */
    public static final String API_ORDER_LIST = "biz/waimai/order/items"; // 订单列表
    /**
     * Same path as API_ORDER_LIST above; both constants must be edited if the route moves.
     */
    public static final String API_WAI_MAI_ORDER_LIST = "biz/waimai/order/items"; // 外卖订单列表
    public static final String API_WAI_MAI_ORDER_RECEIVE = "biz/waimai/order/jiedan"; // 接单
    public static final String API_WAI_MAI_ORDER_CANCEL = "biz/waimai/order/cancel"; // 取消
    public static final String API_WAI_MAI_ORDER_YU_DING = "biz/waimai/order/yuding"; // 预定
    public static final String API_WAI_MAI_ORDER_BEGIN_DELIVERY = "biz/waimai/order/pei"; // 开始配送
    public static final String API_WAI_MAI_ORDER_APPLY_DELIVERY = "biz/waimai/order/apply_delivery"; // 申请配送
    public static final String API_WAI_MAI_ORDER_DELIVERED = "biz/waimai/order/delivered"; // 配送完成
    public static final String API_WAI_MAI_ORDER_REFUND = "biz/waimai/order/refund"; // 退款
    public static final String API_WAI_MAI_ORDER_REFUSE_REFUND = "biz/waimai/order/refund_refused"; // 拒绝退款

    /**
     * 堂食点餐
     */
    public static final String API_TANG_SHI_ORDER_LIST = "biz/dinein/order/items"; // 堂食点餐 订单列表
    public static final String API_TANG_SHI_ORDER_RECEIVE = "biz/dinein/order/jiedan"; // 接单
    public static final String API_TANG_SHI_ORDER_PAY = "biz/dinein/order/setpay"; // 确认已收到款
    public static final String API_CHANGE_GOODS_STATUS = "biz/product/product/batch_status";
    /**
     * History uses the shared biz/order route rather than the delivery or dine-in prefixes of its
     * neighbours.
     */
    public static final String API_HISTORY_ORDER_LIST = "biz/order/items";//历史订单列表
    public static final String API_GET_CLASSIFY_LIST = "biz/waimai/product/cate/all"; // 外卖类别列表 获取全部的分类
    public static final String API_GOODS_MANAGER_LIST = "biz/product/product/get_product_cate";//获取商品卖场分类列表
    /**
     * Dine-in category list, kept separate from the delivery and sale-floor category routes just
     * above.
     */
    public static final String API_TANG_SHI_CATE_LIST = "biz/dinein/product/get_product_cate"; // 商户可操作的商品分类列表

    /**
     * 餐饮商品
     */


    public static final String API_PRODUCT_DETAIL = "biz/product/product/detail";//商品详情
    public static final String API_PRODUCT_EDIT = "biz/product/product/edit";
    public static final String API_PRODUCT_CREATE = "biz/product/product/create";
    public static final String API_GUQING_GOODS = "biz/waimai/product/product/reset";//商品估清
    public static final String API_PRODUCT_DELETE = "biz/product/product/delete";
    public static final String API_GOODS_LIST = "biz/product/product/items";//获取Sku列表
    public static final String API_SORT_GOODS = "biz/product/product/sort";//商品排序
    public static final String API_SET_GOODS_STOCK = "biz/product/product/batch_stock"; // 设置库存
    public static final String API_CATE_CREATE = "biz/product/cate/create"; // 添加分类
    public static final String API_CATE_EDIT = "biz/product/cate/edit"; // 修改分类
    public static final String API_CATE_DELETE = "biz/product/cate/delete"; // 删除分类
    public static final String API_CATE_ITEMS = "biz/product/cate/items";//获取菜品分类列表
    public static final String API_CATE_SORT = "biz/product/cate/sort";//分类排序

    /**
     * Category and product routes under biz/waimai/product form a second set beside the
     * biz/product ones above, with update where that set has edit.
     */
    public static final String API_POST_CLASSIFY_CREATE = "biz/waimai/product/cate/create";
    public static final String API_POST_CLASSIFY_UPDATE = "biz/waimai/product/cate/update";
    public static final String API_POST_CLASSIFY_DELETE = "biz/waimai/product/cate/delete";
    public static final String API_POST_PRODUCT_CREATE = "biz/waimai/product/product/create"; // 添加商品
    public static final String API_POST_PRODUCT_UPDATE = "biz/waimai/product/product/update"; // 修改商品
    /**
     * This delete route has no product segment, unlike the create and update routes just above.
     */
    public static final String API_POST_PRODUCT_DELETE = "biz/waimai/product/delete"; // 删除商品

    public static final String API_COMMENT_DETAIL = "biz/waimai/comment/detail"; // 評價詳情
    public static final String API_COMMENT_REPLY = "biz/waimai/comment/reply"; // 評價回復

    /**
     * 堂食商品
     */
    public static final String API_TANG_SHI_PRODUCT_GU_QING = "biz/dinein/product/batch_reset"; // 商品估清
    public static final String API_TANG_SHI_ORDER_CANCEL = "biz/dinein/order/cancel"; // 取消订单
    public static final String API_TANG_SHI_PRODUCT_SEARCH = "biz/dinein/product/items"; // 搜索商品
    public static final String API_TANG_SHI_ORDER_DETAIL = "biz/dinein/order/detail"; // 订单详情
    public static final String API_TANG_SHI_PRODUCT_STATUS_CHANGE = "biz/dinein/product/batch_status"; // 修改商品状态
    public static final String API_TANG_SHI_PRODUCT_STOCK_CHANGE = "biz/dinein/product/batch_stock"; // 修改商品库存
    public static final String API_TANG_SHI_PRODUCT_DETAIL = "biz/dinein/product/detail"; // 获取堂食商品详情
    public static final String API_TANG_SHI_PRODUCT_EDIT = "biz/dinein/product/edit"; // 修改堂食商品

    /**
     * 三方库配送
     */
    public static final String API_SAN_FANG_ORDER_LIST = "biz/other/order/items";
    /**
     * The address routes sit in this group, but their biz/shop/addr prefix differs from the
     * biz/other order routes around them.
     */
    public static final String API_SANFANG_CREATE_ADDRESS = "biz/shop/addr/create";
    public static final String API_SANFANG_EDIT_ADDRESS = "biz/shop/addr/edit";
    public static final String API_SANFANG_DELETE_ADDRESS = "biz/shop/addr/del";
    public static final String API_SANFANG_ADDRESS_LIST = "biz/shop/addr/items";
    public static final String API_SANFANG_ORDER_DETAIL = "biz/other/order/detail";
    public static final String API_SANFANG_ORDER_MARKS = "biz/other/order/intro";
    public static final String API_SANFANG_ORDER_APPLY_DELIVERY = "biz/other/order/setpei";
    public static final String API_SANFANG_ORDER_CANCLE_DELIVERY = "biz/other/order/cancelpei";
    public static final String API_SANFANG_ORDER_ADD_TIP = "biz/other/order/addtip";
    public static final String API_SANFANG_ORDER_CANCLE = "biz/other/order/cancel";
    public static final String API_SANFANG_ORDER_AGREE_REFUND = "biz/other/order/agree";
    public static final String API_SANFANG_ORDER_DISAGREE_REFUND = "biz/other/order/refuse";
    public static final String API_SANFANG_ORDER_ACCEPT = "biz/other/order/jiedan";
    public static final String API_SANFANG_ORDER_GENERATE = "biz/other/order/fadan";
    public static final String API_SANFANG_ORDER_CONFIRM_DELIVERY_COMPLETE = "biz/other/order/setconfirm";
    public static final String API_SANFANG_ORDER_GET_DELIVERY_AMOUNT = "biz/other/order/get_minpei";
}
