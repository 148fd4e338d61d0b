/*
 * Links InsurancePersonInfoActivity's annotated view fields to views in a layout and sends clicks
 * on five of them to onViewClicked; unbind undoes both. The constructor looks up each view by id
 * through the Utils helpers, which enforce that the view exists and has the declared type. Each
 * clickable view is also kept in a field of its own so its listener can be removed later. Binding
 * happens once per instance, and unbind may succeed only once.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.suke.widget.SwitchButton;

public class InsurancePersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private InsurancePersonInfoActivity target;

    /**
     * Clickable views are held here, apart from target's fields, because unbind nulls those fields
     * before detaching the listeners.
     */
    private View view2131296448;
    private View view2131296373;
    private View view2131296369;
    private View view2131296318;
    private View view2131297409;

    @UiThread
    public InsurancePersonInfoActivity_ViewBinding(InsurancePersonInfoActivity target) {
        // Searches the window's decor view, so the layout must already be set, as onCreate does by
        // calling setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsurancePersonInfoActivity_ViewBinding(final InsurancePersonInfoActivity target, View source) {
        this.target = target;

        View view;
        target.nameTbr = Utils.findRequiredViewAsType(source, R.id.name_tbr, "field 'nameTbr'", EditText.class);
        // For clickable views, findRequiredView and castView run as separate steps so the raw view
        // can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.card_tbr_type, "field 'cardTbrType' and method 'onViewClicked'");
        target.cardTbrType = Utils.castView(view, R.id.card_tbr_type, "field 'cardTbrType'", TextView.class);
        view2131296448 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap on submit does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardTbrNum = Utils.findRequiredViewAsType(source, R.id.card_tbr_num, "field 'cardTbrNum'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bbr_type, "field 'bbrType' and method 'onViewClicked'");
        target.bbrType = Utils.castView(view, R.id.bbr_type, "field 'bbrType'", TextView.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bbrLl = Utils.findRequiredViewAsType(source, R.id.bbr_ll, "field 'bbrLl'", LinearLayout.class);
        target.bbrName = Utils.findRequiredViewAsType(source, R.id.bbr_name, "field 'bbrName'", EditText.class);
        target.bbrNameLl = Utils.findRequiredViewAsType(source, R.id.bbr_name_ll, "field 'bbrNameLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bbr_card_type, "field 'bbrCardType' and method 'onViewClicked'");
        target.bbrCardType = Utils.castView(view, R.id.bbr_card_type, "field 'bbrCardType'", TextView.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bbrCardNum = Utils.findRequiredViewAsType(source, R.id.bbr_card_num, "field 'bbrCardNum'", EditText.class);
        target.bbrCardLl = Utils.findRequiredViewAsType(source, R.id.bbr_card_ll, "field 'bbrCardLl'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onViewClicked'");
        target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
        view2131296318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shouYiRen = Utils.findRequiredViewAsType(source, R.id.shou_yi_ren, "field 'shouYiRen'", TextView.class);
        target.dayTime = Utils.findRequiredViewAsType(source, R.id.day_time, "field 'dayTime'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jieshi = Utils.findRequiredViewAsType(source, R.id.jieshi, "field 'jieshi'", TextView.class);
        target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
        target.allowLpLl = Utils.findRequiredViewAsType(source, R.id.allow_lp_ll, "field 'allowLpLl'", LinearLayout.class);
        target.submitLl = Utils.findRequiredViewAsType(source, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
        target.sxRq = Utils.findRequiredViewAsType(source, R.id.sx_rq, "field 'sxRq'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsurancePersonInfoActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.nameTbr = null;
        target.cardTbrType = null;
        target.cardTbrNum = null;
        target.phone = null;
        target.email = null;
        target.bbrType = null;
        target.bbrLl = null;
        target.bbrName = null;
        target.bbrNameLl = null;
        target.bbrCardType = null;
        target.bbrCardNum = null;
        target.bbrCardLl = null;
        target.address = null;
        target.addressLl = null;
        target.shouYiRen = null;
        target.dayTime = null;
        target.price = null;
        target.submit = null;
        target.jieshi = null;
        target.box = null;
        target.switchButton = null;
        target.allowLpLl = null;
        target.submitLl = null;
        target.sxRq = null;

        // Detaching the listeners drops their references to the activity, and nulling the fields
        // releases the views.
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296318.setOnClickListener(null);
        view2131296318 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
