/*
 * Binds the views of a SubFourFragment layout to that fragment's fields, routes clicks on nineteen
 * of them to its onViewClicked method, and undoes all of this in unbind. The constructor looks up
 * each view inside the given source view, casts it to the field's type and stores it on the
 * target. Each clickable view also gets a debouncing click listener and is kept in one of the
 * private view fields. unbind is meant to run once, after construction: it nulls the target's
 * fields, detaches every stored listener and drops the stored views.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Implements Butter Knife's Unbinder, so whoever created the binding can later release every view
 * reference and listener through one unbind call.
 */
public class SubFourFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bound views; it becomes null in unbind, and that null is how
     * a second unbind call is detected.
     */
    private SubFourFragment target;

    /**
     * Each of these nineteen fields keeps one view that got a click listener, so unbind can remove
     * exactly those listeners; shareWb has no such field because it is bound without a listener.
     */
    private View view2131297169;
    private View view2131297109;
    private View view2131297111;
    private View view2131297107;
    private View view2131297104;
    private View view2131297112;
    private View view2131297105;
    private View view2131297113;
    private View view2131297110;
    private View view2131297114;
    private View view2131297108;
    private View view2131297115;
    private View view2131297106;
    private View view2131296807;
    private View view2131297582;
    private View view2131296912;
    private View view2131297309;
    private View view2131297305;
    private View view2131297306;

    /**
     * Must run on the UI thread, because it touches views and sets listeners. Every lookup is
     * required: a missing view or a view of the wrong type makes the lookup fail with an error
     * that quotes the description string, which names the field and method involved.
     */
    @UiThread
    public SubFourFragment_ViewBinding(final SubFourFragment target, View source) {
        this.target = target;

        // Scratch variable reused by every clickable binding below; after each binding its value
        // has already been copied into the matching private field.
        View view;
        // ptrFresh and banner are only looked up and cast, with no click handling attached.
        target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        // Fetched as a plain View first so the same object can be cast for the typed field and
        // also kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.rank, "field 'rank' and method 'onViewClicked'");
        target.rank = Utils.castView(view, R.id.rank, "field 'rank'", LinearLayout.class);
        // Kept here so unbind can later clear the listener set on the next line; without this
        // reference the listener would stay attached.
        view2131297169 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after one it has just
        // accepted, and this gate is shared by all such listeners, so rapid taps on several bound
        // views reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // Every listener calls the same method with the tapped view, so the fragment must
                // tell the items apart by that view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_sj, "field 'practiceSj' and method 'onViewClicked'");
        target.practiceSj = Utils.castView(view, R.id.practice_sj, "field 'practiceSj'", LinearLayout.class);
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_special, "field 'practiceSpecial' and method 'onViewClicked'");
        target.practiceSpecial = Utils.castView(view, R.id.practice_special, "field 'practiceSpecial'", LinearLayout.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_rechager, "field 'practiceRechager' and method 'onViewClicked'");
        target.practiceRechager = Utils.castView(view, R.id.practice_rechager, "field 'practiceRechager'", LinearLayout.class);
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_difficulty, "field 'practiceDifficulty' and method 'onViewClicked'");
        target.practiceDifficulty = Utils.castView(view, R.id.practice_difficulty, "field 'practiceDifficulty'", LinearLayout.class);
        view2131297104 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_sx, "field 'practiceSx' and method 'onViewClicked'");
        // practiceSx is cast to TextView, not LinearLayout; the class passed here must match the
        // field's declared type in the fragment, or the cast fails at bind time.
        target.practiceSx = Utils.castView(view, R.id.practice_sx, "field 'practiceSx'", TextView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_icon, "field 'practiceIcon' and method 'onViewClicked'");
        target.practiceIcon = Utils.castView(view, R.id.practice_icon, "field 'practiceIcon'", LinearLayout.class);
        view2131297105 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_wrong, "field 'practiceWrong' and method 'onViewClicked'");
        target.practiceWrong = Utils.castView(view, R.id.practice_wrong, "field 'practiceWrong'", LinearLayout.class);
        view2131297113 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_skill, "field 'practiceSkill' and method 'onViewClicked'");
        target.practiceSkill = Utils.castView(view, R.id.practice_skill, "field 'practiceSkill'", LinearLayout.class);
        view2131297110 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_yc, "field 'practiceYc' and method 'onViewClicked'");
        target.practiceYc = Utils.castView(view, R.id.practice_yc, "field 'practiceYc'", LinearLayout.class);
        view2131297114 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_simulation, "field 'practiceSimulation' and method 'onViewClicked'");
        // practiceSimulation is also cast to TextView, the second of the two non-LinearLayout
        // clickable items.
        target.practiceSimulation = Utils.castView(view, R.id.practice_simulation, "field 'practiceSimulation'", TextView.class);
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_yk, "field 'practiceYk' and method 'onViewClicked'");
        target.practiceYk = Utils.castView(view, R.id.practice_yk, "field 'practiceYk'", LinearLayout.class);
        view2131297115 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.practice_inquiry, "field 'practiceInquiry' and method 'onViewClicked'");
        target.practiceInquiry = Utils.castView(view, R.id.practice_inquiry, "field 'practiceInquiry'", LinearLayout.class);
        view2131297106 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // jkwyLl, welfare, lsc and the three share items follow the same pattern: required lookup,
        // cast, store, then the shared click listener.
        view = Utils.findRequiredView(source, R.id.jkwy_ll, "field 'jkwyLl' and method 'onViewClicked'");
        target.jkwyLl = Utils.castView(view, R.id.jkwy_ll, "field 'jkwyLl'", LinearLayout.class);
        view2131296807 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.welfare, "field 'welfare' and method 'onViewClicked'");
        target.welfare = Utils.castView(view, R.id.welfare, "field 'welfare'", LinearLayout.class);
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lsc, "field 'lsc' and method 'onViewClicked'");
        target.lsc = Utils.castView(view, R.id.lsc, "field 'lsc'", LinearLayout.class);
        view2131296912 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
        target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
        target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
        target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        // shareWb is bound as a field only, so taps on it are not routed to onViewClicked by this
        // binding.
        target.shareWb = Utils.findRequiredViewAsType(source, R.id.share_wb, "field 'shareWb'", LinearLayout.class);
    }

    /**
     * CallSuper means any subclass overriding unbind must call this version, or the fields and
     * listeners set up here would stay in place.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        // The target is read into a local and the field is cleared before any other work, so a
        // repeated call fails at once with the exception below instead of running twice.
        SubFourFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment drop its old views, for example after its
        // view is destroyed, without keeping the whole layout in memory.
        target.ptrFresh = null;
        target.banner = null;
        target.rank = null;
        target.practiceSj = null;
        target.practiceSpecial = null;
        target.practiceRechager = null;
        target.practiceDifficulty = null;
        target.practiceSx = null;
        target.practiceIcon = null;
        target.practiceWrong = null;
        target.practiceSkill = null;
        target.practiceYc = null;
        target.practiceSimulation = null;
        target.practiceYk = null;
        target.practiceInquiry = null;
        target.jkwyLl = null;
        target.welfare = null;
        target.lsc = null;
        target.shareWx = null;
        target.sharePyq = null;
        target.shareQq = null;
        target.shareWb = null;

        // Each anonymous listener captures the target fragment, so clearing the listeners breaks
        // those references; the view fields are then nulled so this binding holds no views either.
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297104.setOnClickListener(null);
        view2131297104 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297105.setOnClickListener(null);
        view2131297105 = null;
        view2131297113.setOnClickListener(null);
        view2131297113 = null;
        view2131297110.setOnClickListener(null);
        view2131297110 = null;
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297115.setOnClickListener(null);
        view2131297115 = null;
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
    }
}
