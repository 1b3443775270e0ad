/*
 * Binds the goods detail screen's views to three variables: an enable flag, one
 * SpecificationInfoBean (the single spec) and a GoodsInfoBean. Each setter, and each observed bean
 * property change, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits, clears them, and updates only the views whose masks match. Text typed into the edit
 * fields goes back into the beans through InverseBindingListener instances, which are attached
 * only during a full rebind (bit 0x100). The two beans are observed in slots 0 and 1, so their
 * property notifications reach onFieldChange and feed the same bit scheme.
 */
package com.dorronor.shbbiz.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.AttributeInfoBean;
import com.dorronor.shbbiz.model.GoodsInfoBean;
import com.dorronor.shbbiz.model.SpecificationInfoBean;
import com.dorronor.shbbiz.model.SubCateInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the layout's concrete view references and rebind logic. The typed view fields set in the
 * constructor, and the mEnable, mSingleSpec and mGoodsInfo variables, come from
 * ActivityGoodsDetailBinding.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. These views have ids but no
        // binding expressions, so they take slots 26 to 70, after the expression-bound views in
        // slots 0 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.tag1, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.divider3, 30);
        sViewsWithIds.put(R.id.divider4, 31);
        sViewsWithIds.put(R.id.divider5, 32);
        sViewsWithIds.put(R.id.bg1, 33);
        sViewsWithIds.put(R.id.tag2, 34);
        sViewsWithIds.put(R.id.tag3, 35);
        sViewsWithIds.put(R.id.tag4, 36);
        sViewsWithIds.put(R.id.tag5, 37);
        sViewsWithIds.put(R.id.tag6, 38);
        sViewsWithIds.put(R.id.tag7, 39);
        sViewsWithIds.put(R.id.divider7, 40);
        sViewsWithIds.put(R.id.divider8, 41);
        sViewsWithIds.put(R.id.divider9, 42);
        sViewsWithIds.put(R.id.divider10, 43);
        sViewsWithIds.put(R.id.tag8, 44);
        sViewsWithIds.put(R.id.tag9, 45);
        sViewsWithIds.put(R.id.tag10, 46);
        sViewsWithIds.put(R.id.tag11, 47);
        sViewsWithIds.put(R.id.tag12, 48);
        sViewsWithIds.put(R.id.tag13, 49);
        sViewsWithIds.put(R.id.bg5, 50);
        sViewsWithIds.put(R.id.tag14, 51);
        sViewsWithIds.put(com.wykuaidian.waimaibiz.R.id.ivQuestion, 52);
        sViewsWithIds.put(com.wykuaidian.waimaibiz.R.id.bg3, 53);
        sViewsWithIds.put(R.id.tag15, 54);
        sViewsWithIds.put(com.wykuaidian.waimaibiz.R.id.group_zhi_man, 55);
        sViewsWithIds.put(R.id.tag16, 56);
        sViewsWithIds.put(com.wykuaidian.waimaibiz.R.id.tvManagerSpec, 57);
        sViewsWithIds.put(R.id.barrierSpec, 58);
        sViewsWithIds.put(R.id.tag17, 59);
        sViewsWithIds.put(R.id.barrierAttr, 60);
        sViewsWithIds.put(R.id.divider12, 61);
        sViewsWithIds.put(R.id.divider13, 62);
        sViewsWithIds.put(R.id.divider14, 63);
        sViewsWithIds.put(R.id.divider15, 64);
        sViewsWithIds.put(R.id.tag30, 65);
        sViewsWithIds.put(R.id.bg4, 66);
        sViewsWithIds.put(R.id.tag18, 67);
        sViewsWithIds.put(R.id.tag19, 68);
        sViewsWithIds.put(R.id.tag20, 69);
        sViewsWithIds.put(com.wykuaidian.waimaibiz.R.id.tvDelete, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views the superclass does not expose, kept here so executeBindings can set their
     * visibility.
     */
    @NonNull
    private final android.widget.TextView tvHint17;
    @NonNull
    private final android.widget.TextView tvHint20;
    @NonNull
    private final androidx.constraintlayout.widget.Group group9;

    // Inverse binding: edited text is written back into the bound beans
    private InverseBindingListener etCurrentStockandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it as the single spec's sale_sku; while no
            // single spec is set, the typed text is not stored anywhere. When the bean then
            // notifies a sale_sku change, it comes back through onChangeSingleSpec as bit 0x8,
            // which rebinds only etCurrentStock.
            String text = TextViewBindingAdapter.getTextString(etCurrentStock);
            SpecificationInfoBean singleSpec = mSingleSpec;
            if (singleSpec != null) {
                singleSpec.setSale_sku(text);
            }
        }
    };
    private InverseBindingListener etMaxStockandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the stock listener: the max stock field's text goes into max_sku of
            // whichever single spec is current when the text changes.
            String text = TextViewBindingAdapter.getTextString(etMaxStock);
            SpecificationInfoBean singleSpec = mSingleSpec;
            if (singleSpec != null) {
                singleSpec.setMax_sku(text);
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the name field into the goods title; nothing is stored while mGoodsInfo is
            // null.
            String text = TextViewBindingAdapter.getTextString(etName);
            GoodsInfoBean goodsInfo = mGoodsInfo;
            if (goodsInfo != null) {
                goodsInfo.setTitle(text);
            }
        }
    };
    private InverseBindingListener etPackagePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the package price text into the current single spec's package_price, kept as
            // a String with no parsing here.
            String text = TextViewBindingAdapter.getTextString(etPackagePrice);
            SpecificationInfoBean singleSpec = mSingleSpec;
            if (singleSpec != null) {
                singleSpec.setPackage_price(text);
            }
        }
    };
    private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the price text into the current single spec's price as typed, with no number
            // check here.
            String text = TextViewBindingAdapter.getTextString(etPrice);
            SpecificationInfoBean singleSpec = mSingleSpec;
            if (singleSpec != null) {
                singleSpec.setPrice(text);
            }
        }
    };
    private InverseBindingListener etSortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the sort field's text into the goods orderby value.
            String text = TextViewBindingAdapter.getTextString(etSort);
            GoodsInfoBean goodsInfo = mGoodsInfo;
            if (goodsInfo != null) {
                goodsInfo.setOrderby(text);
            }
        }
    };
    private InverseBindingListener tvUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // tvUnit gets a text watcher like the edit fields, so any change to its text,
            // including one set in code, is copied into the goods unit.
            String text = TextViewBindingAdapter.getTextString(tvUnit);
            GoodsInfoBean goodsInfo = mGoodsInfo;
            if (goodsInfo != null) {
                goodsInfo.setUnit(text);
            }
        }
    };

    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and collects 71 views (slots 0 to 70), found by
        // binding tag or through sViewsWithIds, into the array the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observable slots used with updateRegistration:
        // slot 0 for the single spec, slot 1 for the goods info. The arguments must follow the
        // superclass constructor's parameter order, and each cast index must be the slot the
        // layout gives that view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[60], (androidx.constraintlayout.widget.Barrier) bindings[58]
            , (android.view.View) bindings[33], (android.view.View) bindings[53], (android.view.View) bindings[66], (android.view.View) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.view.View) bindings[28], (android.view.View) bindings[43]
            , (android.view.View) bindings[61], (android.view.View) bindings[62], (android.view.View) bindings[63], (android.view.View) bindings[64]
            , (android.view.View) bindings[29], (android.view.View) bindings[30], (android.view.View) bindings[31], (android.view.View) bindings[32]
            , (android.view.View) bindings[40], (android.view.View) bindings[41], (android.view.View) bindings[42], (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[5], (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[52], (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[67], (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[69], (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45], (android.widget.ToggleButton) bindings[24], (android.widget.ToggleButton) bindings[23]
            , (android.widget.ToggleButton) bindings[25], (android.widget.ToggleButton) bindings[14], (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[70], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]);
        // Clears the tags mapBindings used to find expression-bound views, so those tags hold
        // nothing after binding.
        this.clSingleSpec.setTag(null);
        this.etCurrentStock.setTag(null);
        this.etMaxStock.setTag(null);
        this.etName.setTag(null);
        this.etPackagePrice.setTag(null);
        this.etPrice.setTag(null);
        this.etSort.setTag(null);
        this.ivGoodsPic.setTag(null);
        this.llAttrContainer.setTag(null);
        this.llSpecContainer.setTag(null);
        // Slot 0 is the layout root; slots 17, 20 and 9 are the bound views not held by the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint17 = (android.widget.TextView) bindings[17];
        this.tvHint17.setTag(null);
        this.tvHint20 = (android.widget.TextView) bindings[20];
        this.tvHint20.setTag(null);
        this.group9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.group9.setTag(null);
        this.tbHot.setTag(null);
        this.tbMust.setTag(null);
        this.tbRecommend.setTag(null);
        this.tbZhiMan.setTag(null);
        this.tvAddAttr.setTag(null);
        this.tvAddMultiple.setTag(null);
        this.tvCate.setTag(null);
        this.tvGuQing.setTag(null);
        this.tvManagerAttr.setTag(null);
        this.tvUnit.setTag(null);
        this.tvZhiMan.setTag(null);
        this.tvZhiManTime.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Until this call mDirtyFlags holds -1 from its initializer. Setting bit 0x100 makes the
        // first executeBindings run every block, including the one that attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 single spec, 0x2 goods info, 0x4 enable, 0x8 sale_sku, 0x10 photo_img, 0x20
     * cate_data, 0x40 spec_data, 0x80 specification, 0x100 full rebind. All access goes through
     * synchronized(this).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 drops any pending bits, but nothing is lost: every mask in
                // executeBindings includes 0x100. For example, 0x104 & 0x100 is nonzero, so the
                // enable block still runs with bit 0x4 cleared.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; the lock keeps this read
            // consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id: 9 is enable, 10 the single spec, 12 the goods info.
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        // A value of the wrong type fails in the cast with ClassCastException.
        if (9 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setSingleSpec((com.dorronor.shbbiz.model.SpecificationInfoBean) variable);
        }
        else if (12 == variableId) {
            setGoodsInfo((com.dorronor.shbbiz.model.GoodsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable java.lang.Boolean Enable) {
        // mEnable is a plain Boolean, not an observable, so only this setter raises bit 0x4.
        // notifyPropertyChanged(9) informs outside property listeners, and requestRebind schedules
        // executeBindings.
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSingleSpec(@Nullable com.dorronor.shbbiz.model.SpecificationInfoBean SingleSpec) {
        // updateRegistration stops observing the previous spec in slot 0 and observes the new one,
        // so its notifications reach onFieldChange with localFieldId 0. Passing null only
        // unregisters.
        updateRegistration(0, SingleSpec);
        this.mSingleSpec = SingleSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable com.dorronor.shbbiz.model.GoodsInfoBean GoodsInfo) {
        // Same as setSingleSpec, but the goods bean is observed in slot 1 and marks bit 0x2, which
        // every goods-related mask in executeBindings includes.
        updateRegistration(1, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false, for an unknown slot or property, means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleSpec((com.dorronor.shbbiz.model.SpecificationInfoBean) object, fieldId);
            case 1 :
                return onChangeGoodsInfo((com.dorronor.shbbiz.model.GoodsInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only fieldId 0 (whole bean) and 6 (sale_sku). Fieldid 0 raises 0x1, which re-reads
     * all four spec values just as setSingleSpec does. Any other fieldId returns false and leaves
     * the views as they are.
     */
    private boolean onChangeSingleSpec(com.dorronor.shbbiz.model.SpecificationInfoBean SingleSpec, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sale_sku changed
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps goods property ids to bits: 7 to 0x10, 3 to 0x20, 13 to 0x40, 4 to 0x80, and 0 to 0x2.
     * Properties such as title, unit or is_hot have no case here, so their views refresh only
     * through setGoodsInfo, a whole-bean notification or a full rebind.
     */
    private boolean onChangeGoodsInfo(com.dorronor.shbbiz.model.GoodsInfoBean GoodsInfo, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // photo_img changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // cate_data changed
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // spec_data changed
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // specification changed
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Bits raised by setters while this method
        // runs stay in mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enable = mEnable;
        com.dorronor.shbbiz.model.SpecificationInfoBean singleSpec = mSingleSpec;
        com.dorronor.shbbiz.model.GoodsInfoBean goodsInfo = mGoodsInfo;
        // Each local is filled only when its mask matches, and each view update below checks the
        // same mask. A default value therefore reaches a view only when its source bean or field
        // is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxEnable = false;
        int enableVisibleGone = 0;
        int enableGoneVisible = 0;
        java.lang.String singleSpecSale_sku = null;
        java.lang.String singleSpecPackage_price = null;
        java.lang.String singleSpecPrice = null;
        java.lang.String singleSpecMax_sku = null;
        ArrayList<SubCateInfoBean> goodsInfoCate_data = null;
        ArrayList<AttributeInfoBean> goodsInfoSpecification = null;
        boolean goodsInfoSpecificationIsNull = false;
        java.lang.String goodsInfoIs_must = null;
        java.lang.String goodsInfoIs_tuijian = null;
        java.lang.String goodsInfoIs_reset = null;
        java.lang.String goodsInfoIs_hot = null;
        java.lang.String goodsInfoOrderby = null;
        java.lang.String goodsInfoUnit = null;
        java.lang.String goodsInfoTitle = null;
        boolean goodsInfoIs_mustEq1 = false;
        boolean goodsInfoIs_tuijianEq1 = false;
        boolean goodsInfoIs_resetEq1 = false;
        boolean goodsInfoIs_hotEq1 = false;
        java.lang.String goodsInfoPhoto_img = null;
        List<SpecificationInfoBean> goodsInfoSpec_data = null;
        int goodsInfoSpec_dataSize = 0;
        boolean goodsInfoSpec_dataIsNull = false;
        boolean goodsInfoSpec_dataSizeGt1 = false;
        int clSingleSpecVisibility = 0;
        boolean noSpecData = false;
        boolean noAttribute = false;
        int tvAddAttrVisibility = 0;
        int llAttrContainerVisibility = 0;
        int tvAddMultipleVisibility = 0;
        int llSpecContainerVisibility = 0;

        // 0x104 is enable 0x4 plus full rebind 0x100. safeUnbox turns a null Boolean into false,
        // so a missing enable flag gives the read-only state: inputs disabled, hints 17 and 20
        // shown, group9 and tvManagerAttr hidden.
        if ((dirtyFlags & 0x104L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxEnable = androidx.databinding.ViewDataBinding.safeUnbox(enable);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnable) {
                        // Bits above 0x100 are set only on the local copy and record which branch
                        // a condition took; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // enable ? View.VISIBLE : View.GONE
            enableVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // enable ? View.GONE : View.VISIBLE
            enableGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x109 includes sale_sku 0x8 as well as the whole-spec bit 0x1, while the nested 0x101
        // leaves out 0x8. A sale_sku notification alone therefore re-reads and resets only the
        // current stock text.
        if ((dirtyFlags & 0x109L) != 0) {

                if (singleSpec != null) {
                    // read singleSpec.sale_sku
                    singleSpecSale_sku = singleSpec.getSale_sku();
                }
            if ((dirtyFlags & 0x101L) != 0) {

                if (singleSpec != null) {
                    // read singleSpec.package_price
                    singleSpecPackage_price = singleSpec.getPackage_price();
                    // read singleSpec.price
                    singleSpecPrice = singleSpec.getPrice();
                    // read singleSpec.max_sku
                    singleSpecMax_sku = singleSpec.getMax_sku();
                }
            }
        }
        // 0x1f2 is goods 0x2, the four observed goods properties 0x10 to 0x80, and 0x100. Each
        // nested mask narrows to one property: a photo_img change (0x10) matches 0x112 but not
        // 0x102, so only the image reloads.
        if ((dirtyFlags & 0x1f2L) != 0) {

            if ((dirtyFlags & 0x122L) != 0) {

                if (goodsInfo != null) {
                    // read goodsInfo.cate_data
                    goodsInfoCate_data = goodsInfo.getCate_data();
                }
            }
            // The specification local stays null both when goodsInfo is null and when its list is
            // null. That is why the null test sits outside the goodsInfo check.
            if((dirtyFlags & 0x182L) != 0) {

                if (goodsInfo != null) {
                    // read goodsInfo.specification
                    goodsInfoSpecification = goodsInfo.getSpecification();
                }
                    // read goodsInfo.specification == null
                    goodsInfoSpecificationIsNull = (goodsInfoSpecification) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(goodsInfoSpecificationIsNull) {
                            // 0x20000 marks the non-null case and gates the size check further
                            // down, so size() is never called on a null list.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {

                if (goodsInfo != null) {
                    // read goodsInfo.is_must
                    goodsInfoIs_must = goodsInfo.getIs_must();
                    // read goodsInfo.is_tuijian
                    goodsInfoIs_tuijian = goodsInfo.getIs_tuijian();
                    // read goodsInfo.orderby
                    goodsInfoOrderby = goodsInfo.getOrderby();
                    // read goodsInfo.is_reset
                    goodsInfoIs_reset = goodsInfo.getIs_reset();
                    // read goodsInfo.unit
                    goodsInfoUnit = goodsInfo.getUnit();
                    // read goodsInfo.is_hot
                    goodsInfoIs_hot = goodsInfo.getIs_hot();
                    // read goodsInfo.title
                    goodsInfoTitle = goodsInfo.getTitle();
                }


                // Only the exact string "1" checks a toggle. Null, "0" or any other text leaves it
                // unchecked, because TextUtils.equals treats null against "1" as unequal.
                goodsInfoIs_mustEq1 = TextUtils.equals(goodsInfoIs_must, "1");
                goodsInfoIs_tuijianEq1 = TextUtils.equals(goodsInfoIs_tuijian, "1");
                goodsInfoIs_resetEq1 = TextUtils.equals(goodsInfoIs_reset, "1");
                goodsInfoIs_hotEq1 = TextUtils.equals(goodsInfoIs_hot, "1");
            }
            if ((dirtyFlags & 0x112L) != 0) {

                if (goodsInfo != null) {
                    // read goodsInfo.photo_img
                    goodsInfoPhoto_img = goodsInfo.getPhoto_img();
                }
            }
            if((dirtyFlags & 0x142L) != 0) {

                if (goodsInfo != null) {
                    // read goodsInfo.spec_data
                    goodsInfoSpec_data = goodsInfo.getSpec_data();
                }
                    // read goodsInfo.spec_data != null ? goodsInfo.spec_data.size() : 0
                    goodsInfoSpec_dataSize = (goodsInfoSpec_data != null) ? (goodsInfoSpec_data.size()) : (0);
                    // read goodsInfo.spec_data == null
                    goodsInfoSpec_dataIsNull = (goodsInfoSpec_data) == (null);
                if((dirtyFlags & 0x142L) != 0) {
                    // 0x200000 marks a non-null spec list and gates the size()==0 test below, in
                    // the same way 0x20000 does for specification.
                    if(goodsInfoSpec_dataIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read goodsInfo.spec_data.size() > 1
                    goodsInfoSpec_dataSizeGt1 = (goodsInfoSpec_dataSize) > (1);
                // Example: 3 specs give size 3 > 1, so clSingleSpec is GONE. With 1 spec, 0 specs
                // or a null list, it stays VISIBLE.
                if((dirtyFlags & 0x142L) != 0) {
                    if(goodsInfoSpec_dataSizeGt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // the single spec form is hidden when there is more than one spec
                    clSingleSpecVisibility = ((goodsInfoSpec_dataSizeGt1) ? (View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Reached only for a non-null spec_data list. For a null list, noSpecData is forced to
        // true a few lines below instead.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read goodsInfo.spec_data.size() == 0
                noSpecData = goodsInfoSpec_dataSize == 0;
        }
        // An empty but non-null specification list also counts as no attributes.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read (goodsInfo.specification != null ? goodsInfo.specification.size() : 0) == 0
                noAttribute = ((goodsInfoSpecification != null) ? (goodsInfoSpecification.size()) : (0)) == 0;
        }
        // Example: a null or empty specification list makes tvAddAttr VISIBLE and llAttrContainer
        // GONE; a list of 2 attributes does the reverse. The two views always have opposite
        // visibility.
        if ((dirtyFlags & 0x182L) != 0) {

                // no attributes when the list is null or empty
                noAttribute = ((goodsInfoSpecificationIsNull) ? (true) : (noAttribute));
            if((dirtyFlags & 0x182L) != 0) {
                if(noAttribute) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                tvAddAttrVisibility = ((noAttribute) ? (android.view.View.VISIBLE) : (View.GONE));
                llAttrContainerVisibility = ((noAttribute) ? (View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null or empty spec list shows tvAddMultiple and hides llSpecContainer. With
        // exactly one spec, both llSpecContainer and clSingleSpec are visible; with two or more,
        // only the container shows.
        if ((dirtyFlags & 0x142L) != 0) {

                // no specs when the list is null or empty
                noSpecData = ((goodsInfoSpec_dataIsNull) ? (true) : (noSpecData));
            if((dirtyFlags & 0x142L) != 0) {
                if(noSpecData) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
                tvAddMultipleVisibility = ((noSpecData) ? (android.view.View.VISIBLE) : (View.GONE));
                llSpecContainerVisibility = ((noSpecData) ? (View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // These three views share the spec_data mask 0x142, so they always update together
            // when spec_data or the whole goods bean changes.
            this.clSingleSpec.setVisibility(clSingleSpecVisibility);
            this.llSpecContainer.setVisibility(llSpecContainerVisibility);
            this.tvAddMultiple.setVisibility(tvAddMultipleVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Editing views follow the unboxed flag. ivGoodsPic is made clickable rather than
            // enabled. tvHint17 and tvHint20 show only when editing is off, while group9 and
            // tvManagerAttr show only when it is on.
            this.etCurrentStock.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.etMaxStock.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.etName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.etPackagePrice.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.etSort.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.ivGoodsPic.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvHint17.setVisibility(enableGoneVisible);
            this.tvHint20.setVisibility(enableGoneVisible);
            this.group9.setVisibility(enableVisibleGone);
            this.tbZhiMan.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvAddAttr.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvAddMultiple.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvCate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvGuQing.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvManagerAttr.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvManagerAttr.setVisibility(enableVisibleGone);
            this.tvUnit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvZhiMan.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
            this.tvZhiManTime.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnable);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so echoing back a value the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.etCurrentStock, singleSpecSale_sku);
        }
        // Watchers are attached only under 0x100, meaning the first bind and after invalidateAll,
        // and are not reattached when beans are swapped. The listeners read mSingleSpec and
        // mGoodsInfo at change time, so they write to whichever beans are current.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentStockandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMaxStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMaxStockandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPackagePrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPackagePriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSortandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUnitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // These three texts refresh on the whole-spec bit 0x1 or a full rebind, but not on a
            // sale_sku notification.
            TextViewBindingAdapter.setText(this.etMaxStock, singleSpecMax_sku);
            TextViewBindingAdapter.setText(this.etPackagePrice, singleSpecPackage_price);
            TextViewBindingAdapter.setText(this.etPrice, singleSpecPrice);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Goods texts and toggles refresh only through setGoodsInfo, a whole-bean notification
            // (fieldId 0) or a full rebind.
            TextViewBindingAdapter.setText(this.etName, goodsInfoTitle);
            TextViewBindingAdapter.setText(this.etSort, goodsInfoOrderby);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbHot, goodsInfoIs_hotEq1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbMust, goodsInfoIs_mustEq1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbRecommend, goodsInfoIs_tuijianEq1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbZhiMan, goodsInfoIs_resetEq1);
            TextViewBindingAdapter.setText(this.tvUnit, goodsInfoUnit);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // loadImage receives null when goodsInfo or photo_img is null; what it shows in that
            // case is up to that adapter.
            com.dorronor.shbbiz.utils.DatabindingAdapter.loadImage(this.ivGoodsPic, goodsInfoPhoto_img);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the attribute visibilities computed under mask 0x182, so they change when
            // specification or the whole goods bean changes.
            this.llAttrContainer.setVisibility(llAttrContainerVisibility);
            this.tvAddAttr.setVisibility(tvAddAttrVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // formatCateList receives the category list, which may be null, whenever cate_data,
            // the goods bean or the full-rebind bit is dirty.
            com.dorronor.shbbiz.utils.DatabindingAdapter.formatCateList(this.tvCate, goodsInfoCate_data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
