/*
 * Holds a typed reference to each view of the goods-detail layout and the three values that layout
 * binds against, so activity code reads views as fields instead of calling findViewById. The
 * constructor takes the views in one fixed order and stores each in its final field. The abstract
 * setters are left to ActivityGoodsDetailBindingImpl, while the getters here only read the
 * protected fields. inflate builds the layout without a parent and wraps its root in the Impl,
 * passing null for the binding component.
 */
package com.dorronor.shbbiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.GoodsInfoBean;
import com.dorronor.shbbiz.model.SpecificationInfoBean;

/**
 * Binding of layout activity_goods_detail: its views that have an id or a bound expression, and the
 * variables enable, singleSpec and goodsInfo. ActivityGoodsDetailBindingImpl does the binding.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    /**
     * Constraint barriers: they place other views relative to the edges of the views they
     * reference and have no content of their own.
     */
    @NonNull
    public final Barrier barrierAttr;
    @NonNull
    public final Barrier barrierSpec;
    /**
     * Typed as plain View, so code can use only View methods on them, such as setVisibility or
     * setBackground.
     */
    @NonNull
    public final View bg1;
    @NonNull
    public final View bg3;
    @NonNull
    public final View bg4;
    @NonNull
    public final View bg5;
    /**
     * A ConstraintLayout container; changing its visibility hides or shows all of its children at
     * once.
     */
    @NonNull
    public final ConstraintLayout clSingleSpec;
    /**
     * The dividers are plain Views as well; their field order is by name as text, so divider10
     * comes before divider2.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider10;
    @NonNull
    public final View divider12;
    @NonNull
    public final View divider13;
    @NonNull
    public final View divider14;
    @NonNull
    public final View divider15;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    /**
     * Text inputs; what the user types stays in these views, and nothing in this class copies it
     * into the bound variables.
     */
    @NonNull
    public final EditText etCurrentStock;
    @NonNull
    public final EditText etMaxStock;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPackagePrice;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etSort;
    /**
     * A constraint Group: setting its visibility sets that of every view the layout lists as its
     * members.
     */
    @NonNull
    public final Group groupZhiMan;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivQuestion;
    /**
     * LinearLayouts whose children code adds or removes at run time; the binding refers only to
     * the containers, not to the rows inside them.
     */
    @NonNull
    public final LinearLayout llAttrContainer;
    @NonNull
    public final LinearLayout llSpecContainer;
    /**
     * TextViews ordered by name as text, so tag10 to tag19 come before tag2, and tag30 comes
     * between tag3 and tag4.
     */
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag10;
    @NonNull
    public final TextView tag11;
    @NonNull
    public final TextView tag12;
    @NonNull
    public final TextView tag13;
    @NonNull
    public final TextView tag14;
    @NonNull
    public final TextView tag15;
    @NonNull
    public final TextView tag16;
    @NonNull
    public final TextView tag17;
    @NonNull
    public final TextView tag18;
    @NonNull
    public final TextView tag19;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView tag20;
    @NonNull
    public final TextView tag3;
    @NonNull
    public final TextView tag30;
    @NonNull
    public final TextView tag4;
    @NonNull
    public final TextView tag5;
    @NonNull
    public final TextView tag6;
    @NonNull
    public final TextView tag7;
    @NonNull
    public final TextView tag8;
    @NonNull
    public final TextView tag9;
    /**
     * ToggleButtons; their checked state is read from the views with isChecked, since no variable
     * here mirrors it.
     */
    @NonNull
    public final ToggleButton tbHot;
    @NonNull
    public final ToggleButton tbMust;
    @NonNull
    public final ToggleButton tbRecommend;
    @NonNull
    public final ToggleButton tbZhiMan;
    /**
     * Typed as plain View, so code that needs the views inside it must look them up with
     * findViewById on this view.
     */
    @NonNull
    public final View title;
    /**
     * The remaining TextViews, in name order like every view field here.
     */
    @NonNull
    public final TextView tvAddAttr;
    @NonNull
    public final TextView tvAddMultiple;
    @NonNull
    public final TextView tvCate;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvGuQing;
    @NonNull
    public final TextView tvManagerAttr;
    @NonNull
    public final TextView tvManagerSpec;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvZhiMan;
    @NonNull
    public final TextView tvZhiManTime;

    @Bindable
    protected Boolean mEnable;
    /**
     * Left null until setSingleSpec stores a value, so the getter can return null.
     */
    @Bindable
    protected SpecificationInfoBean mSingleSpec;
    /**
     * Left null until setGoodsInfo stores a value; expressions in the layout that use it see that
     * null until then.
     */
    @Bindable
    protected GoodsInfoBean mGoodsInfo;

    /**
     * The views come in the order of their field names, as the Impl passes them.
     */
    protected ActivityGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierAttr,
            Barrier barrierSpec,
            View bg1,
            View bg3,
            View bg4,
            View bg5,
            ConstraintLayout clSingleSpec,
            View divider1,
            View divider10,
            View divider12,
            View divider13,
            View divider14,
            View divider15,
            View divider2,
            View divider3,
            View divider4,
            View divider5,
            View divider7,
            View divider8,
            View divider9,
            EditText etCurrentStock,
            EditText etMaxStock,
            EditText etName,
            EditText etPackagePrice,
            EditText etPrice,
            EditText etSort,
            Group groupZhiMan,
            ImageView ivGoodsPic,
            ImageView ivQuestion,
            LinearLayout llAttrContainer,
            LinearLayout llSpecContainer,
            TextView tag1,
            TextView tag10,
            TextView tag11,
            TextView tag12,
            TextView tag13,
            TextView tag14,
            TextView tag15,
            TextView tag16,
            TextView tag17,
            TextView tag18,
            TextView tag19,
            TextView tag2,
            TextView tag20,
            TextView tag3,
            TextView tag30,
            TextView tag4,
            TextView tag5,
            TextView tag6,
            TextView tag7,
            TextView tag8,
            TextView tag9,
            ToggleButton tbHot,
            ToggleButton tbMust,
            ToggleButton tbRecommend,
            ToggleButton tbZhiMan,
            View title,
            TextView tvAddAttr,
            TextView tvAddMultiple,
            TextView tvCate,
            TextView tvDelete,
            TextView tvGuQing,
            TextView tvManagerAttr,
            TextView tvManagerSpec,
            TextView tvUnit,
            TextView tvZhiMan,
            TextView tvZhiManTime) {
        // Hands the binding component, the root view and the local field count to ViewDataBinding
        // unchanged before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order. Adding a view means adding a field, a parameter,
        // an assignment and the Impl's argument, all in the same position.
        this.barrierAttr = barrierAttr;
        this.barrierSpec = barrierSpec;
        this.bg1 = bg1;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bg5 = bg5;
        this.clSingleSpec = clSingleSpec;
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.etCurrentStock = etCurrentStock;
        this.etMaxStock = etMaxStock;
        this.etName = etName;
        this.etPackagePrice = etPackagePrice;
        this.etPrice = etPrice;
        this.etSort = etSort;
        this.groupZhiMan = groupZhiMan;
        this.ivGoodsPic = ivGoodsPic;
        this.ivQuestion = ivQuestion;
        this.llAttrContainer = llAttrContainer;
        this.llSpecContainer = llSpecContainer;
        this.tag1 = tag1;
        this.tag10 = tag10;
        this.tag11 = tag11;
        this.tag12 = tag12;
        this.tag13 = tag13;
        this.tag14 = tag14;
        this.tag15 = tag15;
        this.tag16 = tag16;
        this.tag17 = tag17;
        this.tag18 = tag18;
        this.tag19 = tag19;
        this.tag2 = tag2;
        this.tag20 = tag20;
        this.tag3 = tag3;
        this.tag30 = tag30;
        this.tag4 = tag4;
        this.tag5 = tag5;
        this.tag6 = tag6;
        this.tag7 = tag7;
        this.tag8 = tag8;
        this.tag9 = tag9;
        this.tbHot = tbHot;
        this.tbMust = tbMust;
        this.tbRecommend = tbRecommend;
        this.tbZhiMan = tbZhiMan;
        this.title = title;
        this.tvAddAttr = tvAddAttr;
        this.tvAddMultiple = tvAddMultiple;
        this.tvCate = tvCate;
        this.tvDelete = tvDelete;
        this.tvGuQing = tvGuQing;
        this.tvManagerAttr = tvManagerAttr;
        this.tvManagerSpec = tvManagerSpec;
        this.tvUnit = tvUnit;
        this.tvZhiMan = tvZhiMan;
        this.tvZhiManTime = tvZhiManTime;
    }

    /**
     * Implemented by the Impl; nothing in this class assigns mEnable, so getEnable returns only
     * what that setter stored, or null.
     */
    public abstract void setEnable(@Nullable Boolean enable);

    @Nullable
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * Implemented by the Impl; getSingleSpec reads back mSingleSpec and does no other work.
     */
    public abstract void setSingleSpec(@Nullable SpecificationInfoBean singleSpec);

    @Nullable
    public SpecificationInfoBean getSingleSpec() {
        return mSingleSpec;
    }

    /**
     * Implemented by the Impl; getGoodsInfo reads back mGoodsInfo, which is null until a value is
     * set.
     */
    public abstract void setGoodsInfo(@Nullable GoodsInfoBean goodsInfo);

    @Nullable
    public GoodsInfoBean getGoodsInfo() {
        return mGoodsInfo;
    }

    /**
     * Inflates activity_goods_detail and binds it.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attachToRoot false: the root is added nowhere and gets no layout params
        // from a parent, so the caller must show it, for example with
        // setContentView(binding.getRoot()).
        View root = inflater.inflate(R.layout.activity_goods_detail, null, false);
        // Null binding component: no custom binding component is supplied to the Impl.
        return new ActivityGoodsDetailBindingImpl(null, root);
    }
}
