/*
 * Wires CashWithdrawalActivity's annotated fields to views found under a root view, and routes
 * clicks on the all_tx and submit views to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses the wiring: it clears the six fields and
 * removes both click listeners. It may be called only once.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private CashWithdrawalActivity target;

    /**
     * Keeps the all_tx view so unbind can still remove its listener after the activity's field is
     * nulled.
     */
    private View view2131296329;
    private View view2131297409;

    @UiThread
    public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
        // The decor view holds the whole content, so this must run after setContentView or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the view is missing or of another type, naming the
        // field in the message.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.accountZfb = Utils.findRequiredViewAsType(source, R.id.account_zfb, "field 'accountZfb'", EditText.class);
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        target.canTx = Utils.findRequiredViewAsType(source, R.id.can_tx, "field 'canTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.all_tx, "field 'allTx' and method 'onViewClicked'");
        target.allTx = Utils.castView(view, R.id.all_tx, "field 'allTx'", TextView.class);
        view2131296329 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap on submit reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RelativeLayout.class);
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashWithdrawalActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.accountZfb = null;
        target.editMoney = null;
        target.canTx = null;
        target.allTx = null;
        target.submit = null;

        // Listeners are detached through the kept view references, since the activity's fields
        // were cleared just above.
        view2131296329.setOnClickListener(null);
        view2131296329 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
