/*
 * Binds CashWithdrawalResultActivity's eight text views under a root view. Clicks on the submit
 * view are sent to onViewClicked, which takes no argument here. unbind clears those fields and the
 * one listener, and throws if it is called twice.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CashWithdrawalResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private CashWithdrawalResultActivity target;

    /**
     * Keeps the submit view so its listener can be removed after target.submit is nulled.
     */
    private View view2131297409;

    @UiThread
    public CashWithdrawalResultActivity_ViewBinding(CashWithdrawalResultActivity target) {
        // Searches the whole window through the decor view, so it must run after setContentView or
        // a required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashWithdrawalResultActivity_ViewBinding(final CashWithdrawalResultActivity target, View source) {
        this.target = target;

        View view;
        target.miaoShu = Utils.findRequiredViewAsType(source, R.id.miao_shu, "field 'miaoShu'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.zfbAccount = Utils.findRequiredViewAsType(source, R.id.zfb_account, "field 'zfbAccount'", TextView.class);
        target.txMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'txMoney'", TextView.class);
        target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and fails with the field name
        // otherwise.
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view2131297409 = view;
        // The debouncing listener ignores a click that arrives before the previous one's re-enable
        // runs on the main thread, so a double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is not passed on, matching the no-argument onViewClicked.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashWithdrawalResultActivity target = this.target;
        // The guard makes unbind one-shot: the first call nulls target, and the next call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miaoShu = null;
        target.time = null;
        target.name = null;
        target.zfbAccount = null;
        target.txMoney = null;
        target.accountType = null;
        target.number = null;
        target.submit = null;

        // Detaching the listener drops its reference to the activity held through target.
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
